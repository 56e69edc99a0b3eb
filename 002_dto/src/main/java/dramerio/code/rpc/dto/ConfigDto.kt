package dramerio.code.rpc.dto

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/**
 * The engine's global config as it answered, kept whole as JSON so keys this side does not know
 * survive; toString shows it.
 */
@Serializable
data class ConfigDto(
    val values: JsonObject,
)
