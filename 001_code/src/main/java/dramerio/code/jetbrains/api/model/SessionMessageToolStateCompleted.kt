/*
 * Serializable record of a tool call in the completed state; the Any-typed fields are Contextual,
 * so the SerializersModule in use must supply their serializers at runtime.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class SessionMessageToolStateCompleted(
    val status: Status,
    @Contextual
    val input: Any,
    val content: List<LLMToolContent> = listOf(),
    @Contextual
    val structured: Any,
    val attachments: List<PromptFileAttachment>? = null,
    val outputPaths: List<String>? = null,
    @Contextual
    val result: Any? = null,
) {
    @Serializable()
    public enum class Status(public val value: String) {
        /**
         * Both the serialized name and the value property hold "completed".
         */
        @SerialName(value = "completed")
        COMPLETED("completed"),
    }
}
