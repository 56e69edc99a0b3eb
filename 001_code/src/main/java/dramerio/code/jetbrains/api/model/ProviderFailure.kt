/*
 * Serializable record of a provider failure, holding the provider ID, the failure kind and an
 * optional numeric status that is null when absent.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ProviderFailure(
    val providerID: String = "",
    val kind: Kind,
    val status: Long? = null,
) {
    /**
     * Each kind serializes as the same lowercase string that its value property holds.
     */
    @Serializable
    enum class Kind(val value: String) {
        @SerialName("unauthorized") UNAUTHORIZED("unauthorized"),
        @SerialName("unauthenticated") UNAUTHENTICATED("unauthenticated"),
        @SerialName("network") NETWORK("network"),
        @SerialName("schema") SCHEMA("schema"),
        @SerialName("http") HTTP("http"),
    }
}
