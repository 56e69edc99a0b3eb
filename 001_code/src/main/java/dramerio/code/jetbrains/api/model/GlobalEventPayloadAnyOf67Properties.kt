/*
 * Keeps the payload's command as a raw JsonElement, so any JSON shape passes through undecoded.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
data class GlobalEventPayloadAnyOf67Properties(
    @SerialName(value = "command")
    val command: JsonElement,
)
