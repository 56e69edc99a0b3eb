/*
 * Kotlinx-serializable busy-session error whose `_tag` field must hold the single value
 * SessionBusyError.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SessionBusyError(
    @SerialName("_tag")
    val tag: Tag,
    val sessionID: String = "",
    val message: String = ""
) {
    @Serializable
    enum class Tag(val value: String) {
        /**
         * This name, not the constant name, is what the tag reads and writes.
         */
        @SerialName("SessionBusyError")
        SESSION_BUSY_ERROR("SessionBusyError");
    }
}
