package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

// Project part of a memory status event. Size and token figures are kept as raw JSON elements.
@Serializable
data class EventMemoryStatusPropertiesProject(
    @SerialName("bytes")
    val bytes: JsonElement,
    @SerialName("estimatedTokens")
    val estimatedTokens: JsonElement,
    @SerialName("truncated")
    val truncated: Boolean = false,
    @SerialName("updatedAt")
    val updatedAt: JsonElement? = null
)
