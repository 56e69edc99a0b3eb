/*
 * Event details: a timestamp and a session ID, each taking its default when missing from the JSON.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class GlobalEventPayloadAnyOf41Properties(
    @SerialName("timestamp")
    public val timestamp: Double = 0.0,

    @SerialName("sessionID")
    public val sessionID: String = "",
)
