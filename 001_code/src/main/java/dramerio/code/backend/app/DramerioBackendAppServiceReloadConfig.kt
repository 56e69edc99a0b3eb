package dramerio.code.backend.app

/**
 * Refreshes the global config state and logs the reload.
 */
suspend fun DramerioBackendAppService.reloadGlobalConfig() {
    refreshConfigState()
    // Logged only when refreshConfigState returns without throwing.
    log.info("Config reloaded successfully")
}
