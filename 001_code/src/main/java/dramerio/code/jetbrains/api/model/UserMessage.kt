/*
 * Models a user message for kotlinx.serialization: role, time and model must be present, while
 * fields with defaults still decode when their keys are absent.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UserMessage(
    val id: String = "",
    val sessionID: String = "",
    val role: Role,
    val time: UserMessageTime,
    val agent: String = "",
    val model: UserMessageModel,
    val format: OutputFormat? = null,
    val summary: UserMessageSummary? = null,
    val system: String? = null,
    /** 工具配置 */
    val tools: Map<String, Boolean>? = null,
    /** 编辑器上下文 */
    val editorContext: SessionPromptRequestEditorContext? = null
) {
    @Serializable
    enum class Role(val value: String) {
        /**
         * Serialized as lowercase "user", the only role this enum accepts.
         */
        @SerialName("user")
        USER("user")
    }
}
