/*
 * Serializable progress report for one migration item; message defaults to null when absent.
 */
package dramerio.code.rpc.dto

import kotlinx.serialization.Serializable

@Serializable
data class LegacyMigrationItemProgressDto(
    val item: String,
    val status: MigrationItemProgressStatusDto,
    val message: String? = null
)
