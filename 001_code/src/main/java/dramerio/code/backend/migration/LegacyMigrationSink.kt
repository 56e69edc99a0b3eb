package dramerio.code.backend.migration

/**
 * Told of each item as the migration reaches it: every selected item first as PENDING, then
 * RUNNING, then how it ended.
 */
fun interface LegacyMigrationSink {
    fun progress(item: String, status: LegacyMigrationProgress, message: String?)

    companion object {
        val none = LegacyMigrationSink { _, _, _ -> }
    }
}

enum class LegacyMigrationProgress { PENDING, RUNNING, SUCCESS, WARNING, ERROR }
