/*
 * Exposes the backend app service over RPC. Each API method looks up the service, calls the
 * matching operation and maps any DramerioAppState it returns through appStateDto. That mapping
 * turns each state variant into one DTO carrying a status plus only that variant's fields, and two
 * helpers convert load progress and load errors.
 */
package dramerio.code.backend.rpc

import dramerio.code.backend.app.LoadError
import dramerio.code.backend.app.LoadProgress
import dramerio.code.backend.app.ProfileResult
import dramerio.code.backend.app.DramerioAppState
import dramerio.code.backend.app.DramerioBackendAppService
import dramerio.code.rpc.DramerioAppRpcApi
import dramerio.code.rpc.dto.LoadErrorDto
import dramerio.code.rpc.dto.LoadProgressDto
import dramerio.code.rpc.dto.ProfileStatusDto
import dramerio.code.rpc.dto.DramerioAppStateDto
import dramerio.code.rpc.dto.DramerioAppStatusDto
import dramerio.code.rpc.dto.DramerioReadyStateDto

internal class DramerioAppRpcApiImpl : DramerioAppRpcApi {

  override suspend fun loadBootstrap(): DramerioAppStateDto =
    appStateDto(appService().loadBootstrap())

  override suspend fun reloadIntoWorkspace(): DramerioAppStateDto =
    appStateDto(appService().reloadIntoWorkspace())

  override suspend fun getAppState(): DramerioAppStateDto =
    appStateDto(appService().getCachedState())

  override suspend fun retryWorkspaceLoad(): DramerioAppStateDto =
    appStateDto(appService().retryWorkspaceLoad())

  /**
   * Returns null whenever the cached state is anything other than Ready, such as while loading or
   * after an error.
   */
  override suspend fun getReadyState(): DramerioReadyStateDto? =
    (appService().getCachedState() as? DramerioAppState.Ready)?.data?.toReadyStateDto()

  override suspend fun isBackgroundSubagentsEnabled(): Boolean =
    appService().isBackgroundSubagentsEnabled

  override suspend fun restartAutopilotIfEnabled() {
    appService().restartAutopilotIfEnabled()
  }

  /**
   * Looks the service up on every call instead of keeping it in a field.
   */
  private fun appService(): DramerioBackendAppService = DramerioBackendAppService.getInstance()
}

/** Maps the backend app state to its RPC representation. */
fun appStateDto(state: DramerioAppState, backgroundSubagents: Boolean = false): DramerioAppStateDto =
  when (state) {
    // The when has no else branch, so adding a new state variant stops compilation until it is
    // handled here.
    DramerioAppState.Disconnected -> DramerioAppStateDto(status = DramerioAppStatusDto.DISCONNECTED)
    is DramerioAppState.Downloading -> DramerioAppStateDto(
      status = DramerioAppStatusDto.DOWNLOADING,
      percent = state.percent,
      version = state.version,
      platform = state.platform,
    )
    // Ready sets both progress flags to true and derives the profile status from whether a profile
    // exists: a null profile yields NOT_LOGGED_IN.
    DramerioAppState.Connecting -> DramerioAppStateDto(status = DramerioAppStatusDto.CONNECTING)
    is DramerioAppState.Loading -> DramerioAppStateDto(
      status = DramerioAppStatusDto.LOADING,
      progress = progress(state.progress),
    )
    is DramerioAppState.MigrationRequired -> DramerioAppStateDto(
      status = DramerioAppStatusDto.MIGRATION_REQUIRED,
      migration = MigrationRpcMapper.toDto(state.detection),
    )
    is DramerioAppState.Ready -> DramerioAppStateDto(
      status = DramerioAppStatusDto.READY,
      progress = LoadProgressDto(
        true,
        true,
        if (state.data.profile != null) ProfileStatusDto.LOADED else ProfileStatusDto.NOT_LOGGED_IN,
      ),
      config = state.data.config,
      profile = state.data.profile,
      backgroundSubagents = backgroundSubagents,
    )
    is DramerioAppState.Error -> DramerioAppStateDto(
      status = DramerioAppStatusDto.ERROR,
      message = state.message,
      errors = state.errors.map(::loadErrorDto),
    )
  }

/**
 * Copies config from the progress but fixes the second flag to true, then maps the profile result
 * one to one.
 */
private fun progress(p: LoadProgress): LoadProgressDto =
  LoadProgressDto(
    p.config,
    true,
    when (p.profile) {
      // Exhaustive over ProfileResult, so every new entry needs a matching case here.
      ProfileResult.PENDING -> ProfileStatusDto.PENDING
      ProfileResult.LOADED -> ProfileStatusDto.LOADED
      ProfileResult.NOT_LOGGED_IN -> ProfileStatusDto.NOT_LOGGED_IN
    },
  )

/**
 * Fields are passed positionally, so their order must match LoadErrorDto's constructor.
 */
private fun loadErrorDto(e: LoadError): LoadErrorDto = LoadErrorDto(e.resource, e.status, e.detail)
