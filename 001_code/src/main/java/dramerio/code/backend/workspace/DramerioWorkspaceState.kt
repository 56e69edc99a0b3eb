package dramerio.code.backend.workspace

import dramerio.code.backend.app.LoadError
import dramerio.code.rpc.dto.ConfigWarningDto

/**
 * A workspace starts Loading, and each load ends in Ready or Error; a reload goes back to Loading.
 */
sealed class DramerioWorkspaceState {
    data class Loading(val progress: DramerioWorkspaceLoadProgress) : DramerioWorkspaceState()
    data class Ready(
        val providers: ProviderData,
        val agents: AgentData,
        val commands: List<CommandInfo>,
        val skills: List<SkillInfo>,
        /** Replaced on its own by [DramerioBackendWorkspace.refreshWarnings]. */
        val warnings: List<ConfigWarningDto> = emptyList(),
    ) : DramerioWorkspaceState()
    data class Error(
        val message: String,
        val errors: List<LoadError> = emptyList(),
    ) : DramerioWorkspaceState()
}
