package dramerio.code.backend.workspace

/**
 * One flag per resource, set when its loader has its data.
 */
data class DramerioWorkspaceLoadProgress(
    val providers: Boolean = false,
    val agents: Boolean = false,
    val commands: Boolean = false,
    val skills: Boolean = false,
)
