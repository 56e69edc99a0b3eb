package dramerio.code.backend.migration

/** Which parts of the legacy folder to remove: settings.json, secrets.json, the tasks folder. */
data class LegacyCleanupTargets(
    val settings: Boolean = false,
    val secrets: Boolean = false,
    val sessions: Boolean = false,
)

/** [cleaned] names what was removed; [errors] what could not be, with the reason. */
data class LegacyCleanupReport(val cleaned: List<String>, val errors: List<String>)
