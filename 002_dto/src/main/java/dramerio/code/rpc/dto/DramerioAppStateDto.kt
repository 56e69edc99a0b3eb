package dramerio.code.rpc.dto

import kotlinx.serialization.Serializable

/**
 * The app state as the front end sees it. [status] says which other fields are set: percent, version
 * and platform while DOWNLOADING; progress while LOADING (and READY); migration while
 * MIGRATION_REQUIRED; config, profile and backgroundSubagents when READY; message and errors on ERROR.
 */
@Serializable
data class DramerioAppStateDto(
    val status: DramerioAppStatusDto,
    val percent: Int? = null,
    val version: String? = null,
    val platform: String? = null,
    val progress: LoadProgressDto? = null,
    val migration: LegacyMigrationDetectionDto? = null,
    val config: ConfigDto? = null,
    val profile: ProfileDto? = null,
    val backgroundSubagents: Boolean = false,
    val message: String? = null,
    val errors: List<LoadErrorDto> = emptyList(),
)
