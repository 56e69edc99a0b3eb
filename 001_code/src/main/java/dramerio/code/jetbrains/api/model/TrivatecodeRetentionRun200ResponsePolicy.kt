/*
 * Holds a retention policy decoded from JSON by kotlinx.serialization, with the JSON keys matching
 * the property names.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * A missing "enabled" key decodes as false, while "maxAgeDays" is required and kept as raw JSON of
 * any shape.
 */
@Serializable

data class TrivatecodeRetentionRun200ResponsePolicy (
    
    @SerialName(value = "enabled")
    val enabled: kotlin.Boolean = false,
    @SerialName(value = "maxAgeDays")
        val maxAgeDays: JsonElement,
)
