package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The Contextual Any fields need serializers registered in the Json module, or serialization
 * throws.
 */
@Serializable
data class SessionMessageAssistantToolState(
    val status: Status,
    @Contextual val input: Any,
    @Contextual val structured: Any,
    val content: List<LLMToolContent> = emptyList(),
    val error: SessionErrorUnknown,
    val attachments: List<PromptFileAttachment>? = null,
    val outputPaths: List<String>? = null,
    @Contextual val result:Any? = null,
) {
    @Serializable
    enum class Status(val value: String) {
        /**
         * The only status, so decoding any other status string fails; SerialName sets the JSON
         * token.
         */
        @SerialName("error") ERROR("error")
    }
}
