package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A shell command started in a session; the matching end event ([GlobalEventPayloadAnyOf19Properties])
 * carries the same callID with the output.
 */
@Serializable
data class GlobalEventPayloadAnyOf18Properties(
    @SerialName("timestamp")
    val timestamp: Double = 0.0,
    @SerialName("sessionID")
    val sessionID: String = "",
    @SerialName("callID")
    val callID: String = "",
    @SerialName("command")
    val command: String = "",
)
