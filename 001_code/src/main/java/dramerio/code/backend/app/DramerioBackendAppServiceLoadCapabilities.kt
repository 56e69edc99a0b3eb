/*
 * Runs the post-Ready step, which refreshes capability flags and drops the result if the
 * connection changed.
 */
package dramerio.code.backend.app

internal suspend fun DramerioBackendAppService.loadCapabilities() {
    refreshCapabilities()
}
