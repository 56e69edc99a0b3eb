package dramerio.code.rpc.dto

import kotlinx.serialization.Serializable

/**
 * progress is set while LOADING; the data fields while READY; message and errors on ERROR.
 */
@Serializable
data class DramerioWorkspaceStateDto(
    val status: DramerioWorkspaceStatusDto,
    val progress: DramerioWorkspaceLoadProgressDto? = null,
    val providers: List<ProviderDto> = emptyList(),
    val defaults: Map<String, String> = emptyMap(),
    val agents: AgentsDto? = null,
    val commands: List<CommandDto> = emptyList(),
    val skills: List<SkillDto> = emptyList(),
    val warnings: List<ConfigWarningDto> = emptyList(),
    val message: String? = null,
    val errors: List<LoadErrorDto> = emptyList(),
)
