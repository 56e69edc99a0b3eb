/*
 * Models the unauthorized-error JSON payload, whose "_tag" must match the enum's one constant; a
 * missing "message" becomes empty.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UnauthorizedError(
    @SerialName("_tag")
    val tag: Tag,
    @SerialName("message")
    val message: String = "",
) {
    @Serializable
    enum class Tag(val value: String) {
        /**
         * Decoding rejects any other "_tag" string, since this is the only constant.
         */
        @SerialName("UnauthorizedError")
        UNAUTHORIZED_ERROR("UnauthorizedError"),
    }
}
