/*
 * Models a serializable error body tagged by a JSON "_tag" field; a missing "message" decodes as
 * an empty string.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PtyForbiddenError(
    @SerialName("_tag")
    val tag: Tag,
    @SerialName("message")
    val message: String = ""
) {
    @Serializable
    enum class Tag(val value: String) {
        /**
         * The only accepted "_tag" value, so any other value fails decoding.
         */
        @SerialName("PtyForbiddenError")
        PTY_FORBIDDEN_ERROR("PtyForbiddenError")
    }
}
