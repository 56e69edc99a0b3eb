/*
 * A sealed set of app states, each carrying only the data its phase needs, such as progress, an
 * error list, download details or a migration detection; because the class is sealed, a when over
 * it can be exhaustive.
 */
package dramerio.code.backend.app

import dramerio.code.backend.migration.LegacyMigrationDetection

sealed class DramerioAppState {
    data class Loading(val progress: LoadProgress) : DramerioAppState()
    /**
     * Because Ready is a data class, rev takes part in equality, so copying with a higher rev
     * makes otherwise identical data compare unequal.
     */
    data class Ready(
        val data: AppData,
        /** Revision counter of the data; starts at 0. */
        val rev: Long = 0L,
    ) : DramerioAppState()
    data object Connecting : DramerioAppState() {
        override fun toString() = "Connecting"
    }
    data object Disconnected : DramerioAppState() {
        override fun toString() = "Disconnected"
    }
    data class Error(
        val message: String,
        val errors: List<LoadError> = emptyList(),
    ) : DramerioAppState()
    data class Downloading(
        val percent: Int,
        val version: String,
        val platform: String,
    ) : DramerioAppState()
    data class MigrationRequired(val detection: LegacyMigrationDetection) : DramerioAppState()
}
