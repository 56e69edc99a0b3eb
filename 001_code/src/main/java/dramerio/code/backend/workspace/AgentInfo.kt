/*
 * Immutable agent record in which name and mode are required and every other field is nullable.
 */
package dramerio.code.backend.workspace

data class AgentInfo @JvmOverloads constructor(
    val name: String,
    val displayName: String?,
    val description: String?,
    val mode: String,
    val native: Boolean?,
    val hidden: Boolean?,
    val color: String?,
) {
}
