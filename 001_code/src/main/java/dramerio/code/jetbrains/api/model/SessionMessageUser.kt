/*
 * Models a user message in a session as a serializable data class, with each property bound to the
 * JSON key named in its SerialName.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Keys id, text, metadata, files and agents may be absent when decoding because they have
 * defaults, while time and type must be present; metadata is resolved through a contextual
 * serializer from the format's serializers module.
 */
@Serializable
data class SessionMessageUser(
    @SerialName("id")
    val id: String = "",
    @SerialName("time")
    val time: SessionMessageAgentSwitchedTime,
    @SerialName("text")
    val text: String = "",
    @SerialName("type")
    val type: Type,
    @SerialName("metadata")
    @Contextual
    val metadata: Any? = null,
    @SerialName("files")
    val files: List<PromptFileAttachment>? = null,
    @SerialName("agents")
    val agents: List<PromptAgentAttachment>? = null
) {
    @Serializable
    enum class Type(val value: String) {
        /**
         * USER is the only constant, so with default settings any other type string fails to
         * decode.
         */
        @SerialName("user")
        USER("user"),
    }
}
