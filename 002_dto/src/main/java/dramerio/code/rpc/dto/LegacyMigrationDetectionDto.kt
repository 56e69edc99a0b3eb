package dramerio.code.rpc.dto

import kotlinx.serialization.Serializable

/**
 * What a legacy install holds that can be migrated. Items are named the way the selections pick them;
 * a provider the engine cannot take is listed with supported false. Every field defaults to empty.
 */
@Serializable
data class LegacyMigrationDetectionDto(
    val providers: List<LegacyProviderDto> = emptyList(),
    val mcpServers: List<String> = emptyList(),
    val customModes: List<String> = emptyList(),
    val sessions: List<LegacySessionDto> = emptyList(),
    val defaultModel: String? = null,
    val settings: LegacySettingsDto? = null,
)
