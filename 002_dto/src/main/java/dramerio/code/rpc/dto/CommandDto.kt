package dramerio.code.rpc.dto

import kotlinx.serialization.Serializable

/**
 * A slash command of the project; hints decodes as empty when absent.
 */
@Serializable
data class CommandDto(
    val name: String,
    val description: String? = null,
    val agent: String? = null,
    val model: String? = null,
    val variant: String? = null,
    val source: String? = null,
    val hints: List<String> = emptyList(),
    val subtask: Boolean? = null,
)
