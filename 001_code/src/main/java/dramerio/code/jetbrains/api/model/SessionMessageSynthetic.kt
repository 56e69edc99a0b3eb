/*
 * Holds a synthetic session message as a kotlinx-serializable record; id, sessionID and text
 * default to empty strings, while time and type have no default and must be supplied.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SessionMessageSynthetic(
    val id: String = "",
    val time: SessionMessageAgentSwitchedTime,
    val sessionID: String = "",
    val text: String = "",
    val type: Type,
    val metadata: @Contextual Any? = null,
) {
    @Serializable
    enum class Type(val value: String) {
        /**
         * This is the only constant and it is written as "synthetic", so decoding any other type
         * string fails.
         */
        @SerialName("synthetic")
        SYNTHETIC("synthetic"),
    }
}
