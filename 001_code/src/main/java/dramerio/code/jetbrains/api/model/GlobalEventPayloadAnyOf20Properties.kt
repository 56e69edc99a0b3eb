/*
 * Holds one decoded event payload: a timestamp, session and assistant message IDs, an agent, a
 * model reference and an optional snapshot.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * kotlinx.serialization fills absent JSON keys with the defaults. model has no default, so
 * decoding fails if it is missing, and snapshot is the only field that may be null.
 */
@Serializable
public data class GlobalEventPayloadAnyOf20Properties(
    @SerialName("timestamp")
    val timestamp: Double = 0.0,
    @SerialName("sessionID")
    val sessionID: String = "",
    @SerialName("assistantMessageID")
    val assistantMessageID: String = "",
    @SerialName("agent")
    val agent: String = "",
    @SerialName("model")
    val model: ModelRef,
    @SerialName("snapshot")
    val snapshot: String? = null
)
