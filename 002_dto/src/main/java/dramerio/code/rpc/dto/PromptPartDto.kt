package dramerio.code.rpc.dto

import kotlinx.serialization.Serializable

/**
 * One part of a prompt. type ("text", "file", "agent", "subtask") says which other fields are set:
 * text for text; mime, url, filename and source for file; name for agent.
 */
@Serializable
data class PromptPartDto(
    val type: String,
    val text: String? = null,
    val mime: String? = null,
    val url: String? = null,
    val filename: String? = null,
    val name: String? = null,
    val source: PartSourceDto? = null,
    val id: String? = null,
    val synthetic: Boolean? = null,
)
