/*
 * Describes a 400 error body for kotlinx.serialization: "_tag" is required, while message, kind
 * and field may be absent and fall back to their defaults.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class V2SessionMessages400Response(
    @SerialName("_tag")
    val tag: Tag,

    val message: String = "",

    val kind: String? = null,

    val field: String? = null,
) {
    @Serializable
    enum class Tag(val value: String) {
        /**
         * The JSON "_tag" value must be exactly this string to decode.
         */
        @SerialName("InvalidRequestError")
        INVALID_REQUEST_ERROR("InvalidRequestError"),
    }
}
