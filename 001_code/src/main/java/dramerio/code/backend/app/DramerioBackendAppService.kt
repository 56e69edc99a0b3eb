package dramerio.code.backend.app

import dramerio.code.backend.migration.LegacyMigrationStatus
import dramerio.code.rpc.dto.ConfigPatchDto

private fun summary(patch: ConfigPatchDto): String {
    // Keys are sorted so the summary is stable, e.g. "values=a,b agents=0". No keys gives "none".
    val keys = patch.values.keys.sorted().joinToString(",").ifEmpty { "none" }
    return "values=$keys agents=${patch.agents.size}"
}

/**
 * Checks run in priority order: suppressed beats offered, which beats a set status.
 */
fun migrationGate(
    suppressed: Boolean,
    offered: Boolean,
    status: LegacyMigrationStatus?,
): MigrationGate {
    if (suppressed) return MigrationGate.Suppressed
    if (offered) return MigrationGate.AlreadyOffered
    if (status != null) return MigrationGate.StatusSet
    return MigrationGate.Proceed
}

fun preservesMigration(appState: DramerioAppState, next: ConnectionState): Boolean =
    appState is DramerioAppState.MigrationRequired &&
        (next == ConnectionState.Connecting || next is ConnectionState.Connected || next is ConnectionState.Error)
