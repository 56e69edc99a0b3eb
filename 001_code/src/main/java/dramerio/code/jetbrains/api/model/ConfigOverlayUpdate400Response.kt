/*
 * Holds a 400 error body decoded by kotlinx.serialization; only the _tag key is required, message
 * defaults to empty and the other fields to null.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ConfigOverlayUpdate400Response (
    @SerialName("message")
    val message: String = "",

    @SerialName("_tag")
    val tag: Tag,

    @SerialName("path")
    val path: String? = null,

    @SerialName("issues")
    val issues: List<ConfigOverlayWriteErrorIssuesInner>? = null,

    @SerialName("kind")
    val kind: String? = null,

    @SerialName("field")
    val field: String? = null,

) {
    @Serializable
    enum class Tag(val value: String) {
        /**
         * Only this exact _tag string maps to a constant, so any other tag value cannot decode.
         */
        @SerialName(value = "InvalidRequestError")
        INVALID_REQUEST_ERROR("InvalidRequestError"),
    }
}
