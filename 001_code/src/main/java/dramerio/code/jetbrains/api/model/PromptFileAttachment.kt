package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A file attached to a prompt, beside [PromptAgentAttachment]: where it is, its type and name, and
 * the span of prompt text that names it.
 */
@Serializable
data class PromptFileAttachment(
    @SerialName("uri")
    val uri: String = "",
    @SerialName("mime")
    val mime: String = "",
    @SerialName("name")
    val name: String? = null,
    @SerialName("source")
    val source: PromptSource? = null,
)
