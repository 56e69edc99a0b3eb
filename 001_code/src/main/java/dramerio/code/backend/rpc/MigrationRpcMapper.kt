/*
 * Converts between the migration engine's types and the remote API's DTOs in both directions.
 * Detection results, item progress, migration reports and cleanup reports go out as DTOs, while
 * the user's migration selections and cleanup targets come back in as domain objects. Each
 * function is a stateless one-shot mapping, so calls can come in any order. Enum values are
 * translated by when expressions with no else branch, so a new engine constant stops compilation
 * until a matching DTO constant is mapped.
 */
package dramerio.code.backend.rpc

import dramerio.code.backend.migration.LegacyAutoApproval
import dramerio.code.backend.migration.LegacyCleanupReport
import dramerio.code.backend.migration.LegacyCleanupTargets
import dramerio.code.backend.migration.LegacyMigrationCategory
import dramerio.code.backend.migration.LegacyMigrationDetection
import dramerio.code.backend.migration.LegacyMigrationItemStatus
import dramerio.code.backend.migration.LegacyMigrationProgress
import dramerio.code.backend.migration.LegacyMigrationReport
import dramerio.code.backend.migration.LegacyMigrationSelections
import dramerio.code.backend.migration.LegacySettingsSelections
import dramerio.code.rpc.dto.LegacyAutocompleteSettingsDto
import dramerio.code.rpc.dto.LegacyCleanupReportDto
import dramerio.code.rpc.dto.LegacyCleanupTargetsDto
import dramerio.code.rpc.dto.LegacyMigrationDetectionDto
import dramerio.code.rpc.dto.LegacyMigrationItemProgressDto
import dramerio.code.rpc.dto.LegacyMigrationResultItemDto
import dramerio.code.rpc.dto.LegacyMigrationSelectionsDto
import dramerio.code.rpc.dto.LegacyProviderDto
import dramerio.code.rpc.dto.LegacySessionDto
import dramerio.code.rpc.dto.LegacySettingsDto
import dramerio.code.rpc.dto.MigrationAutoApprovalSelectionsDto
import dramerio.code.rpc.dto.MigrationItemCategoryDto
import dramerio.code.rpc.dto.MigrationItemProgressStatusDto
import dramerio.code.rpc.dto.MigrationItemStatusDto

/**
 * Maps between the migration engine's types and the DTOs of the migration and app remote APIs.
 * Secrets the detection holds (API keys, server environments) never reach a DTO.
 */
internal object MigrationRpcMapper {

  /**
   * Providers keep only profile, name and support flag. MCP servers shrink to their names, custom
   * modes to their slugs, and sessions to id, title and update time. The default model goes
   * through toString, and a null one stays null. A missing settings, autoApproval or autocomplete
   * block stays null in the DTO rather than being filled with defaults.
   */
  fun toDto(detection: LegacyMigrationDetection): LegacyMigrationDetectionDto =
    LegacyMigrationDetectionDto(
      providers = detection.providers.map { LegacyProviderDto(it.profile, it.name, it.supported) },
      mcpServers = detection.mcpServers.map { it.name },
      customModes = detection.customModes.map { it.slug },
      sessions = detection.sessions.map { LegacySessionDto(it.id, it.title, it.updated) },
      defaultModel = detection.defaultModel?.toString(),
      settings = detection.settings?.let { s ->
        LegacySettingsDto(
          autoApproval = s.autoApproval?.let { MigrationAutoApprovalSelectionsDto(it.read, it.edit, it.execute, it.mcp) },
          language = s.language,
          autocomplete = s.autocomplete?.let {
            // The three autocomplete flags are passed positionally, so their order must match the
            // DTO constructor.
            LegacyAutocompleteSettingsDto(it.enableAutoTrigger, it.enableSmartInlineTaskKeybinding, it.enableChatAutocomplete)
          },
        )
      },
    )

  /**
   * Session selections shrink to their ids, while the provider, MCP server and custom mode lists
   * pass through unchanged.
   */
  fun toDomain(selections: LegacyMigrationSelectionsDto): LegacyMigrationSelections =
    LegacyMigrationSelections(
      providers = selections.providers,
      mcpServers = selections.mcpServers,
      customModes = selections.customModes,
      sessions = selections.sessions.map { it.id },
      defaultModel = selections.defaultModel,
      settings = selections.settings?.let {
        // The auto-approval block is read without a null check, unlike in detection. A settings
        // selection therefore carries it whenever settings is present.
        val a = it.autoApproval
        LegacySettingsSelections(LegacyAutoApproval(a.read, a.edit, a.execute, a.mcp), it.language, it.autocomplete)
      },
    )

  /**
   * Builds one progress event for a single item. Each status maps to the DTO constant of the same
   * name, for example RUNNING to RUNNING, and the message passes through even when null.
   */
  fun toDto(item: String, status: LegacyMigrationProgress, message: String?): LegacyMigrationItemProgressDto =
    LegacyMigrationItemProgressDto(
      item,
      when (status) {
        LegacyMigrationProgress.PENDING -> MigrationItemProgressStatusDto.PENDING
        LegacyMigrationProgress.RUNNING -> MigrationItemProgressStatusDto.RUNNING
        LegacyMigrationProgress.SUCCESS -> MigrationItemProgressStatusDto.SUCCESS
        LegacyMigrationProgress.WARNING -> MigrationItemProgressStatusDto.WARNING
        LegacyMigrationProgress.ERROR -> MigrationItemProgressStatusDto.ERROR
      },
      message,
    )

  /**
   * Each report item becomes one result DTO in the same order, so the list is as long as
   * report.items. Unlike progress, final statuses include SKIPPED and have no PENDING or RUNNING.
   */
  fun toDto(report: LegacyMigrationReport): List<LegacyMigrationResultItemDto> =
    report.items.map {
      LegacyMigrationResultItemDto(
        it.item,
        when (it.category) {
          LegacyMigrationCategory.PROVIDER -> MigrationItemCategoryDto.PROVIDER
          LegacyMigrationCategory.MCP_SERVER -> MigrationItemCategoryDto.MCP_SERVER
          LegacyMigrationCategory.CUSTOM_MODE -> MigrationItemCategoryDto.CUSTOM_MODE
          LegacyMigrationCategory.SESSION -> MigrationItemCategoryDto.SESSION
          LegacyMigrationCategory.DEFAULT_MODEL -> MigrationItemCategoryDto.DEFAULT_MODEL
          LegacyMigrationCategory.SETTINGS -> MigrationItemCategoryDto.SETTINGS
        },
        when (it.status) {
          LegacyMigrationItemStatus.SUCCESS -> MigrationItemStatusDto.SUCCESS
          LegacyMigrationItemStatus.WARNING -> MigrationItemStatusDto.WARNING
          LegacyMigrationItemStatus.ERROR -> MigrationItemStatusDto.ERROR
          LegacyMigrationItemStatus.SKIPPED -> MigrationItemStatusDto.SKIPPED
        },
        it.message,
      )
    }

  /**
   * The settings, secrets and sessions flags are passed positionally.
   */
  fun toDomain(targets: LegacyCleanupTargetsDto): LegacyCleanupTargets =
    LegacyCleanupTargets(targets.settings, targets.secrets, targets.sessions)

  /**
   * Carries over only what was cleaned and the errors, as the report holds them.
   */
  fun toDto(report: LegacyCleanupReport): LegacyCleanupReportDto = LegacyCleanupReportDto(report.cleaned, report.errors)
}
