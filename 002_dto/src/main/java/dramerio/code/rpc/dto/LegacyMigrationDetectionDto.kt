package dramerio.code.rpc.dto

import kotlinx.serialization.Serializable

/**
 * What the legacy settings hold, as offered to the user for selection. Item ids here are the ids
 * the selections name: profile, server name, mode slug, session id.
 */
@Serializable
data class LegacyMigrationDetectionDto(
    val providers: List<LegacyProviderDto>,
    val mcpServers: List<LegacyMcpServerDto>,
    val customModes: List<LegacyCustomModeDto>,
    val sessions: List<LegacySessionDto>,
    val defaultModel: LegacyDefaultModelDto? = null,
    val settings: LegacySettingsDto? = null,
)
