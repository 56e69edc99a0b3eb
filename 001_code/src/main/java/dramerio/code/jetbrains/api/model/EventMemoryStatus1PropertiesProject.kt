/*
 * Carries a project's memory status from JSON, keeping bytes, estimatedTokens and updatedAt as raw
 * JSON elements.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * Decoding needs bytes and estimatedTokens; a missing truncated becomes false and a missing
 * updatedAt becomes null.
 */
@Serializable
data class EventMemoryStatus1PropertiesProject(
    @SerialName("bytes")
    val bytes: JsonElement,
    @SerialName("estimatedTokens")
    val estimatedTokens: JsonElement,
    @SerialName("truncated")
    val truncated: Boolean = false,
    @SerialName("updatedAt")
    val updatedAt: JsonElement? = null,
)
