/*
 * Pairs an error name with a ProviderAuthErrorData payload; neither field has a default, so both
 * must appear in the JSON.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ProviderAuthError(
    @SerialName("name")
    val name: Name,
    @SerialName("data")
    val data: ProviderAuthErrorData
) {
    /**
     * Only the string ProviderAuthError decodes.
     */
    @Serializable
    enum class Name(val value: String) {
        @SerialName("ProviderAuthError") PROVIDER_AUTH_ERROR("ProviderAuthError")
    }
}
