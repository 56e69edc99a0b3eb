/*
 * Holds an error body decoded with kotlinx.serialization; the JSON key _tag fills tag, which is
 * the only field without a default.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class McpAuthStart400Response(
    val error: String = "",
    @SerialName("_tag")
    val tag: Tag,
    val message: String = "",
    val kind: String? = null,
    val field: String? = null,
) {

    /**
     * Values: InvalidRequestError
     */
    @Serializable
    enum class Tag(val value: String) {
        /**
         * InvalidRequestError is the only _tag string this enum can decode.
         */
        @SerialName("InvalidRequestError")
        INVALID_REQUEST_ERROR("InvalidRequestError");
    }

}
