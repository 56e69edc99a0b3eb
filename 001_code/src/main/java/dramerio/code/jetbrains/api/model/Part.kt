/*
 * Models one part of a message as a single flat serializable record that covers every kind of
 * part, with type saying which kind it is. When decoding, any field absent from the JSON falls
 * back to its default: an empty string, zero, false, an empty list or null. Fields that belong to
 * other kinds therefore stay at those defaults. Each JSON key comes from @SerialName, so
 * tail_start_id maps to tailStartId.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Part(
    @SerialName("id") val id: String = "",
    @SerialName("sessionID") val sessionID: String = "",
    @SerialName("messageID") val messageID: String = "",
    @SerialName("type") val type: Type,
    @SerialName("text") val text: String = "",
    @SerialName("time") val time: RetryPartTime? = null,
    @SerialName("prompt") val prompt: String = "",
    @SerialName("description") val description: String = "",
    @SerialName("agent") val agent: String = "",
    @SerialName("mime") val mime: String = "",
    @SerialName("url") val url: String = "",
    @SerialName("callID") val callID: String = "",
    @SerialName("tool") val tool: String = "",
    @SerialName("state") val state: ToolState? = null,
    @SerialName("snapshot") val snapshot: String = "",
    @SerialName("reason") val reason: String = "",
    @SerialName("cost") val cost: Double = 0.0,
    @SerialName("tokens") val tokens: AssistantMessageTokens? = null,
    @SerialName("hash") val hash: String = "",
    @SerialName("files") val files: List<String> = listOf(),
    @SerialName("name") val name: String = "",
    @SerialName("attempt") val attempt: Long = 0,
    @SerialName("error") val error: APIError? = null,
    @SerialName("auto") val auto: Boolean = false,
    @SerialName("synthetic") val synthetic: Boolean? = null,
    @SerialName("ignored") val ignored: Boolean? = null,
    @SerialName("metadata") @Contextual val metadata: Any? = null,
    @SerialName("model") val model: SessionPromptAsyncRequestModel? = null,
    @SerialName("variant") val variant: String? = null,
    @SerialName("command") val command: String? = null,
    @SerialName("filename") val filename: String? = null,
    @SerialName("source") val source: AgentPartSource? = null,
    @SerialName("generationID") val generationID: String? = null,
    @SerialName("vercelID") val vercelID: String? = null,
    @SerialName("metrics") val metrics: StepFinishPartMetrics? = null,
    @SerialName("overflow") val overflow: Boolean? = null,
    @SerialName("tail_start_id") val tailStartId: String? = null
) {
    // Decoding matches the JSON string through @SerialName, and value repeats that same string for
    // use in code, so the two must stay equal. A type string not listed here makes decoding of the
    // whole Part fail.
    @Serializable
    enum class Type(val value: String) {
        @SerialName("text") TEXT("text"),
        @SerialName("subtask") SUBTASK("subtask"),
        @SerialName("reasoning") REASONING("reasoning"),
        @SerialName("file") FILE("file"),
        @SerialName("tool") TOOL("tool"),
        @SerialName("step-start") STEP_START("step-start"),
        @SerialName("step-finish") STEP_FINISH("step-finish"),
        @SerialName("snapshot") SNAPSHOT("snapshot"),
        @SerialName("patch") PATCH("patch"),
        @SerialName("agent") AGENT("agent"),
        @SerialName("retry") RETRY("retry"),
        @SerialName("compaction") COMPACTION("compaction")
    }
}
