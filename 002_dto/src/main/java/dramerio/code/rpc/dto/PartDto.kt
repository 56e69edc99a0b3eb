package dramerio.code.rpc.dto

import kotlinx.serialization.Serializable

/**
 * Only id, sessionID, messageID and type are required when decoding; any other missing key decodes
 * to null or an empty collection.
 */
@Serializable
data class PartDto(
    val id: String,
    val sessionID: String,
    val messageID: String,
    val type: String,
    val text: String? = null,
    val tool: String? = null,
    val callID: String? = null,
    val state: String? = null,
    val title: String? = null,
    val input: Map<String, String> = emptyMap(),
    val metadata: Map<String, String> = emptyMap(),
    val approval: ToolApprovalDto? = null,
    val output: String? = null,
    val error: String? = null,
    val time: PartTimeDto? = null,
    val todos: List<TodoDto> = emptyList(),
    val todoView: TodoViewDto? = null,
    val reason: String? = null,
    val cost: Double? = null,
    val tokens: TokensDto? = null,
    val mime: String? = null,
    val url: String? = null,
    val filename: String? = null,
    val synthetic: Boolean? = null,
    val source: PartSourceDto? = null,
    val ignored: Boolean? = null,
)
