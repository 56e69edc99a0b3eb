package dramerio.code.rpc.dto

import kotlinx.serialization.Serializable

/**
 * The legacy active profile's model, named as the engine names it.
 */
@Serializable
data class LegacyDefaultModelDto(
    val profile: String,
    val providerId: String,
    val model: String,
)
