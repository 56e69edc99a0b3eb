/*
 * Models a kotlinx-serialized invalid-request error payload; decoding needs only "_tag", with
 * message defaulting to empty and kind and field to null.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class InvalidRequestError(
    @SerialName("_tag")
    val tag: Tag,
    val message: String = "",
    val kind: String? = null,
    val field: String? = null,
) {

    @Serializable
    enum class Tag(val value: String) {
        /**
         * The JSON "_tag" must equal this serial name exactly; any other value makes decoding
         * fail.
         */
        @SerialName("InvalidRequestError")
        INVALID_REQUEST_ERROR("InvalidRequestError"),
    }
}
