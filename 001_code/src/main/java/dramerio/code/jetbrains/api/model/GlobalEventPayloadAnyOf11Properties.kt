/*
 * Carries a timestamp plus session, message and agent identifiers as a kotlinx.serialization data
 * class, mapping each property to its matching key.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so input lacking a key still decodes, yielding 0.0 or an empty
 * string.
 */
@Serializable
public data class GlobalEventPayloadAnyOf11Properties(
    @SerialName("timestamp")
    public val timestamp: Double = 0.0,
    @SerialName("sessionID")
    public val sessionID: String = "",
    @SerialName("messageID")
    public val messageID: String = "",
    @SerialName("agent")
    public val agent: String = "",
)
