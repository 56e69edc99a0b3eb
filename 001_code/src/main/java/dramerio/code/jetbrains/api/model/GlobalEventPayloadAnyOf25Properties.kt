/*
 * Carries one global event payload's fields, read from JSON keys of the same names.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Absent keys decode to defaults, so a missing timestamp reads 0.0 and missing strings read empty.
 */
@Serializable
data class GlobalEventPayloadAnyOf25Properties(
    @SerialName("timestamp")
    val timestamp: Double = 0.0,
    @SerialName("sessionID")
    val sessionID: String = "",
    @SerialName("assistantMessageID")
    val assistantMessageID: String = "",
    @SerialName("textID")
    val textID: String = "",
    @SerialName("text")
    val text: String = "",
)
