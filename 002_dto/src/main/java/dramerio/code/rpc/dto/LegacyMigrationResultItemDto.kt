/*
 * Serializable per-item migration result with category and status; message defaults to null.
 */
package dramerio.code.rpc.dto

import kotlinx.serialization.Serializable

@Serializable
data class LegacyMigrationResultItemDto(
    val item: String,
    val category: MigrationItemCategoryDto,
    val status: MigrationItemStatusDto,
    val message: String? = null
)
