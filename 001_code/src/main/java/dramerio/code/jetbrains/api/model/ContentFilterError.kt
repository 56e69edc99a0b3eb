/*
 * Serializable error made of a name tag and a payload; neither field has a default, so both keys
 * are required when decoding.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ContentFilterError(
    @SerialName("name")
    val name: Name,
    @SerialName("data")
    val data: MoveSessionErrorData
) {
    
    @Serializable
    enum class Name(val value: String) {
        /**
         * The only constant, so any other name string fails to decode.
         */
        @SerialName("ContentFilterError") CONTENT_FILTER_ERROR("ContentFilterError");
    }
}
