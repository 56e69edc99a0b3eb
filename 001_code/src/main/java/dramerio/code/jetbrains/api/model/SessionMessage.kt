package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * time and type have no defaults, so decoding fails if either is absent. model and reason (which
 * not every message type carries) fall back to null, other fields to empty or null. metadata needs a contextual serializer
 * registered in the Json module.
 */
@Serializable
data class SessionMessage(
    val id: String = "",
    val time: SessionMessageAgentSwitchedTime,
    val type: Type,
    val agent: String = "",
    val model: ModelRef? = null,
    val text: String = "",
    val sessionID: String = "",
    val callID: String = "",
    val command: String = "",
    val output: String = "",
    val content: List<SessionMessageAssistantContentInner> = emptyList(),
    val reason: Reason? = null,
    val summary: String = "",
    val recent: String = "",
    val metadata: @Contextual Any? = null,
    val files: List<PromptFileAttachment>? = null,
    val agents: List<PromptAgentAttachment>? = null,
    val snapshot: SessionMessageAssistantSnapshot? = null,
    val finish: String? = null,
    val cost: Double? = null,
    val tokens: SessionTokens? = null,
    val error: SessionErrorUnknown? = null

) {
    @Serializable
    enum class Type(val value: String) {
        @SerialName("agent-switched")
        AGENT_SWITCHED("agent-switched"),

        @SerialName("model-switched")
        MODEL_SWITCHED("model-switched"),

        @SerialName("user")
        USER("user"),

        @SerialName("synthetic")
        SYNTHETIC("synthetic"),

        @SerialName("system")
        SYSTEM("system"),

        @SerialName("shell")
        SHELL("shell"),

        @SerialName("assistant")
        ASSISTANT("assistant"),

        @SerialName("compaction")
        COMPACTION("compaction"),
    }

    @Serializable
    enum class Reason(val value: String) {
        @SerialName("auto")
        AUTO("auto"),

        @SerialName("manual")
        MANUAL("manual"),
    }
}
