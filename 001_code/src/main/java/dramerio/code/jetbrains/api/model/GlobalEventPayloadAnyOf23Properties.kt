/*
 * Carries a timestamp and the session, assistant message and text identifiers of one global event
 * payload variant for kotlinx serialization.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName

@kotlinx.serialization.Serializable
data class GlobalEventPayloadAnyOf23Properties (
    @SerialName("timestamp")
    val timestamp: Double = 0.0,
    @SerialName("sessionID")
    val sessionID: String = "",
    @SerialName("assistantMessageID")
    val assistantMessageID: String = "",
    @SerialName("textID")
    val textID: String = ""
)
