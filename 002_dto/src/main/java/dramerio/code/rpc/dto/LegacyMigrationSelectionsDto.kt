package dramerio.code.rpc.dto

import kotlinx.serialization.Serializable

/**
 * The items picked from a detection, by the ids it gives; settings null migrates none of them.
 */
@Serializable
data class LegacyMigrationSelectionsDto(
    val providers: List<String> = emptyList(),
    val mcpServers: List<String> = emptyList(),
    val customModes: List<String> = emptyList(),
    val sessions: List<MigrationSessionSelectionDto> = emptyList(),
    val defaultModel: Boolean = false,
    val settings: MigrationSettingsSelectionsDto? = null,
)
