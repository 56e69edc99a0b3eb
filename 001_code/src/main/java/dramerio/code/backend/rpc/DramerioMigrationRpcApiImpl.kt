package dramerio.code.backend.rpc

import dramerio.code.backend.app.DramerioBackendAppService
import dramerio.code.backend.app.DramerioBackendMigrationManager
import dramerio.code.backend.migration.LegacyMigrationSink
import dramerio.code.backend.migration.LegacyMigrationStatus
import dramerio.code.backend.migration.LegacyMigrationStore
import dramerio.code.rpc.DramerioMigrationRpcApi
import dramerio.code.rpc.dto.DramerioAppStateDto
import dramerio.code.rpc.dto.LegacyCleanupReportDto
import dramerio.code.rpc.dto.LegacyCleanupTargetsDto
import dramerio.code.rpc.dto.LegacyMigrationDetectionDto
import dramerio.code.rpc.dto.LegacyMigrationSelectionsDto
import dramerio.code.rpc.dto.LegacyMigrationUpdateDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.withContext

/**
 * Every call reads the legacy data from the default store and writes to the engine the app
 * service is connected to, through a migration manager made for the call.
 */
internal class DramerioMigrationRpcApiImpl : DramerioMigrationRpcApi {

  override suspend fun detect(): LegacyMigrationDetectionDto =
    MigrationRpcMapper.toDto(withContext(Dispatchers.IO) { manager().detect(LegacyMigrationStore.default()) })

  /**
   * The engine's blocking progress calls go into an unlimited buffer, so a slow collector never
   * holds up the writes; the report comes last.
   */
  override suspend fun migrate(selections: LegacyMigrationSelectionsDto): Flow<LegacyMigrationUpdateDto> {
    val manager = manager()
    return channelFlow {
      val sink = LegacyMigrationSink { item, status, message ->
        trySend(LegacyMigrationUpdateDto(progress = MigrationRpcMapper.toDto(item, status, message)))
      }
      val report = withContext(Dispatchers.IO) {
        manager.migrate(LegacyMigrationStore.default(), MigrationRpcMapper.toDomain(selections), sink)
      }
      send(LegacyMigrationUpdateDto(report = MigrationRpcMapper.toDto(report)))
    }.buffer(Channel.UNLIMITED)
  }

  override suspend fun skip(): DramerioAppStateDto = leave(LegacyMigrationStatus.SKIPPED)

  override suspend fun finish(): DramerioAppStateDto = leave(LegacyMigrationStatus.COMPLETED)

  /** Clears the offer's in-memory state, then loads again so the migration check runs anew. */
  override suspend fun rerun(): DramerioAppStateDto {
    app().resetMigrationOfferForRerun()
    return appStateDto(app().reloadIntoWorkspace())
  }

  override suspend fun cleanup(targets: LegacyCleanupTargetsDto): LegacyCleanupReportDto =
    MigrationRpcMapper.toDto(withContext(Dispatchers.IO) {
      manager().cleanup(LegacyMigrationStore.default(), MigrationRpcMapper.toDomain(targets))
    })

  /** Records how the migration ended, then lets the app go on with its normal load. */
  private suspend fun leave(status: LegacyMigrationStatus): DramerioAppStateDto {
    withContext(Dispatchers.IO) { manager().mark(LegacyMigrationStore.default(), status) }
    app().resumeAfterMigration()
    return appStateDto(app().getCachedState())
  }

  private fun manager(): DramerioBackendMigrationManager =
    DramerioBackendMigrationManager(client = app().http ?: error("DrameRio backend is not connected"), port = app().port)

  private fun app(): DramerioBackendAppService = DramerioBackendAppService.getInstance()
}
