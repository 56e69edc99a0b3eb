/*
 * Defines the assistant message record that kotlinx.serialization reads and writes as JSON.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Time, type and model have no defaults, so decoding needs them in the input; the other fields
 * fall back to empty or null. Metadata is contextual, so its serializer must be registered in the
 * serializers module.
 */
@Serializable
data class SessionMessageAssistant(
    @SerialName("id") val id: String = "",
    @SerialName("time") val time: SessionMessageShellTime,
    @SerialName("type") val type: Type,
    @SerialName("agent") val agent: String = "",
    @SerialName("model") val model: ModelRef,
    @SerialName("content") val content: List<SessionMessageAssistantContentInner> = emptyList(),
    @SerialName("metadata") @Contextual val metadata: Any? = null,
    @SerialName("snapshot") val snapshot: SessionMessageAssistantSnapshot? = null,
    @SerialName("finish") val finish: String? = null,
    @SerialName("cost") val cost: Double? = null,
    @SerialName("tokens") val tokens: SessionTokens? = null,
    @SerialName("error") val error: SessionErrorUnknown? = null,
) {
    @Serializable
    enum class Type(val value: String) {
        /**
         * The serialized name is "assistant", the only value the type field can take.
         */
        @SerialName("assistant")
        ASSISTANT("assistant"),
    }
}
