/*
 * Serializable error read from a "_tag" field that only accepts "InvalidCursorError"; when the
 * message is missing, it becomes an empty string.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class InvalidCursorError(
    @SerialName("_tag")
    val tag: Tag,

    val message: String = ""
) {
    @Serializable
    enum class Tag(val value: String) {
        @SerialName("InvalidCursorError") INVALID_CURSOR_ERROR("InvalidCursorError");
    }
}
