/*
 * Holds a retention policy's enabled flag and maximum age, deserialized from JSON by
 * kotlinx.serialization.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * A missing "enabled" key decodes as false, but "maxAgeDays" has no default, so it must be present
 * and stays raw JSON.
 */
@Serializable

data class TrivatecodeRetentionStatus200ResponsePolicy (

    @SerialName("enabled")
    val enabled: kotlin.Boolean = false,

    @SerialName("maxAgeDays")
    val maxAgeDays: JsonElement

)
