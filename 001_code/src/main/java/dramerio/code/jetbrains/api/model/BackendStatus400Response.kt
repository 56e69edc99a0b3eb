/*
 * Models a 400 backend error body for kotlinx.serialization, where only the tag is required and
 * missing strings decode as empty or null.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BackendStatus400Response(
    @SerialName("code")
    val code: String = "",
    @SerialName("message")
    val message: String = "",
    @SerialName("_tag")
    val tag: Tag,
    @SerialName("retryAt")
    val retryAt: String? = null,
    @SerialName("kind")
    val kind: String? = null,
    @SerialName("field")
    val field: String? = null,
) {

    /**
    * Values: INVALID_REQUEST_ERROR
    */
    @Serializable
    enum class Tag(val value: String) {
        /**
         * This name is the JSON text of `_tag`; as the only constant, no other `_tag` value maps
         * here.
         */
        @SerialName(value = "InvalidRequestError")
        INVALID_REQUEST_ERROR("InvalidRequestError"),
    }

}
