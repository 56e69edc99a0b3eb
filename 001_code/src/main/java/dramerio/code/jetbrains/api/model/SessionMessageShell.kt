/*
 * Holds one shell command and its output as a serializable session message.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoding fails unless time and type are present; the other strings default to empty, and
 * metadata needs a contextual serializer registered for Any.
 */
@Serializable
data class SessionMessageShell(
    @SerialName("id")
    val id: String = "",
    @SerialName("time")
    val time: SessionMessageShellTime,
    @SerialName("type")
    val type: Type,
    @SerialName("callID")
    val callID: String = "",
    @SerialName("command")
    val command: String = "",
    @SerialName("output")
    val output: String = "",
    @SerialName("metadata")
    @Contextual
    val metadata: Any? = null
) {
    @Serializable
    enum class Type(val value: String) {
        /**
         * Only the JSON value "shell" decodes into this enum.
         */
        @SerialName("shell")
        SHELL("shell")
    }
}
