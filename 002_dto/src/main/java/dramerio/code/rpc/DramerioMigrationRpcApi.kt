package dramerio.code.rpc

import fleet.rpc.RemoteApi
import fleet.rpc.Rpc
import kotlinx.coroutines.flow.Flow
import dramerio.code.rpc.dto.DramerioAppStateDto
import dramerio.code.rpc.dto.LegacyCleanupReportDto
import dramerio.code.rpc.dto.LegacyCleanupTargetsDto
import dramerio.code.rpc.dto.LegacyMigrationDetectionDto
import dramerio.code.rpc.dto.LegacyMigrationSelectionsDto
import dramerio.code.rpc.dto.LegacyMigrationUpdateDto

/**
 * The legacy migration dialog's calls: what the legacy settings hold, migrating a selection with
 * per-item progress, leaving the migration (skip or finish) for the normal load, offering it
 * again, and removing the legacy data.
 */
@Rpc
interface DramerioMigrationRpcApi : RemoteApi<Unit> {
    suspend fun detect(): LegacyMigrationDetectionDto
    suspend fun migrate(selections: LegacyMigrationSelectionsDto): Flow<LegacyMigrationUpdateDto>
    suspend fun skip(): DramerioAppStateDto
    suspend fun finish(): DramerioAppStateDto
    suspend fun rerun(): DramerioAppStateDto
    suspend fun cleanup(targets: LegacyCleanupTargetsDto): LegacyCleanupReportDto
}
