/*
 * Builds a new LegacyMigrationEngine for each call, pairing the caller's store with an HTTP
 * backend aimed at the local port, and forwards status, mark, detect, migrate and cleanup to it.
 * No engine or backend is kept between calls. This class holds only the shared OkHttpClient and
 * the port.
 */
package dramerio.code.backend.app

import okhttp3.OkHttpClient
import dramerio.code.backend.migration.LegacyCleanupReport
import dramerio.code.backend.migration.LegacyCleanupTargets
import dramerio.code.backend.migration.LegacyMigrationBackend
import dramerio.code.backend.migration.LegacyMigrationDetection
import dramerio.code.backend.migration.LegacyMigrationEngine
import dramerio.code.backend.migration.LegacyMigrationHttpBackend
import dramerio.code.backend.migration.LegacyMigrationReport
import dramerio.code.backend.migration.LegacyMigrationSelections
import dramerio.code.backend.migration.LegacyMigrationSink
import dramerio.code.backend.migration.LegacyMigrationStatus
import dramerio.code.backend.migration.LegacyMigrationStore

internal class DramerioBackendMigrationManager(
    private val client: OkHttpClient,
    private val port: Int,
) {
    private fun base() = "http://127.0.0.1:$port"

    private fun httpBackend(): LegacyMigrationBackend =
        LegacyMigrationHttpBackend(client, base())

    fun status(store: LegacyMigrationStore) = LegacyMigrationEngine(store, httpBackend()).status()

    fun mark(store: LegacyMigrationStore, status: LegacyMigrationStatus) =
        LegacyMigrationEngine(store, httpBackend()).mark(status)

    fun detect(store: LegacyMigrationStore): LegacyMigrationDetection =
        LegacyMigrationEngine(store, httpBackend()).detect()

    /**
     * sink defaults to LegacyMigrationSink.none, so callers may leave it out.
     */
    fun migrate(
        store: LegacyMigrationStore,
        selections: LegacyMigrationSelections,
        sink: LegacyMigrationSink = LegacyMigrationSink.none,
    ): LegacyMigrationReport =
        LegacyMigrationEngine(store, httpBackend()).migrate(selections, sink)

    fun cleanup(store: LegacyMigrationStore, targets: LegacyCleanupTargets): LegacyCleanupReport =
        LegacyMigrationEngine(store, httpBackend()).cleanup(targets)
}
