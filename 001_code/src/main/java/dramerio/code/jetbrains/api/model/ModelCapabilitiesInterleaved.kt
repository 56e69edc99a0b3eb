/*
 * Holds any JSON value under the key "field" without fixing its shape.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
data class ModelCapabilitiesInterleaved(
    val field: JsonElement
)
