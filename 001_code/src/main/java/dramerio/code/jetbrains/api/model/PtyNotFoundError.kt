/*
 * Models a serializable not-found error that names a pty by "ptyID"; absent "ptyID" or "message"
 * fields decode as empty strings.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PtyNotFoundError(
    @SerialName("_tag")
    val tag: Tag,
    @SerialName("ptyID")
    val ptyID: String = "",
    @SerialName("message")
    val message: String = ""
) {
    @Serializable
    enum class Tag(val value: String) {
        /**
         * The sole "_tag" value this type decodes.
         */
        @SerialName("PtyNotFoundError")
        PTY_NOT_FOUND_ERROR("PtyNotFoundError")
    }
}
