package dramerio.code.rpc.dto

import kotlinx.serialization.Serializable

/**
 * One message of a running migration: an item's progress, or, last of all, the report with one
 * result per selected item.
 */
@Serializable
data class LegacyMigrationUpdateDto(
    val progress: LegacyMigrationItemProgressDto? = null,
    val report: List<LegacyMigrationResultItemDto>? = null,
)
