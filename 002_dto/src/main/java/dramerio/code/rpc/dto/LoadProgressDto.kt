package dramerio.code.rpc.dto

import kotlinx.serialization.Serializable

/**
 * What the app load has done so far. The app only loads once its engine connection is up, so
 * [connection] is true in every state that carries progress.
 */
@Serializable
data class LoadProgressDto(
    val config: Boolean,
    val connection: Boolean,
    val profile: ProfileStatusDto,
)
