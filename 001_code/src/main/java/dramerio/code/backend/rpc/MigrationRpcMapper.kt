package dramerio.code.backend.rpc

import dramerio.code.backend.migration.LegacyMigrationDetection
import dramerio.code.rpc.dto.LegacyAutoApprovalSettingsDto
import dramerio.code.rpc.dto.LegacyAutocompleteSettingsDto
import dramerio.code.rpc.dto.LegacyCustomModeDto
import dramerio.code.rpc.dto.LegacyDefaultModelDto
import dramerio.code.rpc.dto.LegacyMcpServerDto
import dramerio.code.rpc.dto.LegacyMigrationDetectionDto
import dramerio.code.rpc.dto.LegacyProviderDto
import dramerio.code.rpc.dto.LegacySessionDto
import dramerio.code.rpc.dto.LegacySettingsDto

/**
 * Maps between the migration engine's types and the DTOs of the migration and app remote APIs.
 * Secrets the detection holds (API keys, server environments) never reach a DTO.
 */
internal object MigrationRpcMapper {

  fun toDto(detection: LegacyMigrationDetection): LegacyMigrationDetectionDto =
    LegacyMigrationDetectionDto(
      providers = detection.providers.map { LegacyProviderDto(it.profile, it.name, it.supported, it.model) },
      mcpServers = detection.mcpServers.map {
        LegacyMcpServerDto(
          it.name,
          if (it.url != null) "remote" else "local",
          it.url ?: it.command.joinToString(" "),
        )
      },
      customModes = detection.customModes.map { LegacyCustomModeDto(it.slug, it.name) },
      sessions = detection.sessions.map { LegacySessionDto(it.id, it.title) },
      defaultModel = detection.defaultModel?.let { LegacyDefaultModelDto(it.profile, it.providerId, it.model) },
      settings = detection.settings?.let { s ->
        LegacySettingsDto(
          autoApproval = s.autoApproval?.let {
            LegacyAutoApprovalSettingsDto(it.read, it.write, it.execute, it.allowedCommands, it.deniedCommands)
          },
          language = s.language,
          autocomplete = s.autocomplete?.let {
            LegacyAutocompleteSettingsDto(it.enableAutoTrigger, it.enableSmartInlineTaskKeybinding, it.enableChatAutocomplete)
          },
        )
      },
    )
}
