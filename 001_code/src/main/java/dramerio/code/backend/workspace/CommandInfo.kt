/*
 * Immutable command record in which name and the hints list are non-null and all other fields are
 * nullable.
 */
package dramerio.code.backend.workspace

data class CommandInfo @JvmOverloads constructor(
    val name: String,
    val description: String?,
    val agent: String?,
    val model: String?,
    val variant: String?,
    val source: String?,
    val hints: List<String>,
    val subtask: Boolean?,
)
