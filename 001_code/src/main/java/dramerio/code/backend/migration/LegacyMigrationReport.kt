package dramerio.code.backend.migration

/** One entry per selected item, in the order they were migrated. */
data class LegacyMigrationReport(val items: List<LegacyMigrationResultItem>)

data class LegacyMigrationResultItem(
    val item: String,
    val category: LegacyMigrationCategory,
    val status: LegacyMigrationItemStatus,
    val message: String? = null,
)

enum class LegacyMigrationCategory { PROVIDER, MCP_SERVER, CUSTOM_MODE, SESSION, DEFAULT_MODEL, SETTINGS }

/** WARNING: migrated in part; SKIPPED: nothing was written. */
enum class LegacyMigrationItemStatus { SUCCESS, WARNING, ERROR, SKIPPED }
