/*
 * Holds optional retention settings: an enabled flag and a maximum age.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * maxAgeDays stays raw JSON, so a value of any JSON type is accepted.
 */
@Serializable
data class ConfigRetention(
    @SerialName("enabled")
    val enabled: Boolean? = null,
    @SerialName("maxAgeDays")
    val maxAgeDays: JsonElement? = null,
)
