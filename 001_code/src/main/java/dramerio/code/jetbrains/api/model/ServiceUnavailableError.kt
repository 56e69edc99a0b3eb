/*
 * Maps a JSON service-unavailable error via kotlinx.serialization; "_tag" must be
 * "ServiceUnavailableError", while an absent message decodes as empty and an absent service as
 * null.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ServiceUnavailableError(
    @SerialName("_tag")
    val tag: Tag,
    @SerialName("message")
    val message: String = "",
    @SerialName("service")
    val service: String? = null
) {
    @Serializable
    enum class Tag(val value: String) {
        @SerialName("ServiceUnavailableError")
        SERVICE_UNAVAILABLE_ERROR("ServiceUnavailableError"),
    }
}
