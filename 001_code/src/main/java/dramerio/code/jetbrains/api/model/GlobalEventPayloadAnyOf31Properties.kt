/*
 * Holds one event payload's timestamp, session, message, call and text fields, which
 * kotlinx.serialization maps to and from the JSON keys named in each SerialName.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so a missing key decodes as 0.0 or an empty string instead of
 * failing.
 */
@Serializable
data class GlobalEventPayloadAnyOf31Properties (
    @SerialName("timestamp")
    val timestamp: Double = 0.0,
    @SerialName("sessionID")
    val sessionID: String = "",
    @SerialName("assistantMessageID")
    val assistantMessageID: String = "",
    @SerialName("callID")
    val callID: String = "",
    @SerialName("text")
    val text: String = ""
)
