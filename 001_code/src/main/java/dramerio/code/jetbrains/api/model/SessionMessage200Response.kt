/*
 * Serializable response that pairs a Message with its list of Parts.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A missing "parts" key decodes as an empty list, but "info" is required.
 */
@Serializable
data class SessionMessage200Response(
    @SerialName("info")
    val info: Message,
    @SerialName("parts")
    val parts: List<Part> = emptyList(),
)
