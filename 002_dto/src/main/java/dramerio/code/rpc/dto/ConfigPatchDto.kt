package dramerio.code.rpc.dto

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * A change to the engine's global config: top-level [values] and per-agent settings in [agents], each
 * by key. A null value removes the key.
 */
@Serializable
data class ConfigPatchDto(
    val values: Map<String, JsonElement?> = emptyMap(),
    val agents: Map<String, JsonElement?> = emptyMap(),
)
