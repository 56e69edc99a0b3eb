package dramerio.code.rpc.dto

import kotlinx.serialization.Serializable

/**
 * The data of a ready app; profile is null while nobody is signed in.
 */
@Serializable
data class DramerioReadyStateDto(
    val config: ConfigDto,
    val profile: ProfileDto? = null,
)
