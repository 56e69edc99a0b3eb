/*
 * Describes one assistant tool call's state as JSON: its status, untyped input, structured output
 * and result, content, error, attachments and output paths, with defaults filling absent fields.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SessionMessageAssistantToolState(
    val status: Status,
    @Contextual val input: Any? = null,
    @Contextual val structured: Any? = null,
    val content: List<LLMToolContent> = emptyList(),
    val error: SessionErrorUnknown? = null,
    val attachments: List<PromptFileAttachment>? = null,
    val outputPaths: List<String>? = null,
    @Contextual val result:Any? = null,
) {
    /**
     * Each constant repeats its token in value, so the two strings must be changed together.
     */
    @Serializable
    enum class Status(val value: String) {
        /**
         * SerialName sets the JSON token.
         */
        @SerialName("pending") PENDING("pending"),
        @SerialName("running") RUNNING("running"),
        @SerialName("completed") COMPLETED("completed"),
        @SerialName("error") ERROR("error")
    }
}
