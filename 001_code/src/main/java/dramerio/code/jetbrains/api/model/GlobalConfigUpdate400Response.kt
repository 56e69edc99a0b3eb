/*
 * Decodes an error body whose `_tag` must be supplied; when the input omits them, `message` falls
 * back to an empty string and the other fields to null.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable

data class GlobalConfigUpdate400Response (

    @SerialName(value = "_tag")
    val `tag`: Tag,

    @SerialName(value = "message")
    val message: kotlin.String = "",

    @SerialName(value = "path")
    val path: kotlin.String? = null,

    @SerialName(value = "issues")
    val issues: kotlin.collections.List<ConfigOverlayWriteErrorIssuesInner>? = null,

    @SerialName(value = "kind")
    val kind: kotlin.String? = null,

    @SerialName(value = "field")
    val field: kotlin.String? = null

) {

    /**
     * Values: INVALID_REQUEST_ERROR
     */
    @Serializable
    enum class Tag(val value: kotlin.String){
        /**
         * This is the only constant, so decoding fails for any `_tag` other than
         * "InvalidRequestError".
         */
        @SerialName(value = "InvalidRequestError") INVALID_REQUEST_ERROR("InvalidRequestError");
    }

}
