/*
 * Holds one event payload's timestamp, session, call and output values, each bound to its JSON key
 * for kotlinx serialization.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so decoding still succeeds when a key is missing from the input.
 */
@Serializable
public data class GlobalEventPayloadAnyOf19Properties(
    @SerialName("timestamp")
    val timestamp: Double = 0.0,
    @SerialName("sessionID")
    val sessionID: String = "",
    @SerialName("callID")
    val callID: String = "",
    @SerialName("output")
    val output: String = "",
)
