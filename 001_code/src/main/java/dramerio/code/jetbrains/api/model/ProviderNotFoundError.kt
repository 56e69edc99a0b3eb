/*
 * Describes a serializable error record read from JSON, where the "_tag" key holds the
 * discriminator and providerID and message default to empty strings when absent.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ProviderNotFoundError(
    @SerialName("_tag") val tag: Tag,
    val providerID: String = "",
    val message: String = "",
) {
    @Serializable
    enum class Tag(val value: String) {
        /**
         * The JSON string ProviderNotFoundError decodes to this constant; any other "_tag" value
         * fails to decode.
         */
        @SerialName("ProviderNotFoundError") PROVIDER_NOT_FOUND_ERROR("ProviderNotFoundError"),
    }
}
