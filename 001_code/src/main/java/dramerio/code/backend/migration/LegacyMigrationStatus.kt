package dramerio.code.backend.migration

/**
 * Written once the user has finished or skipped the migration; the app's migration gate only asks
 * whether any status is set, so either value stops the offer from coming back.
 */
enum class LegacyMigrationStatus { COMPLETED, SKIPPED }
