/*
 * Models the properties of one global event payload for kotlinx.serialization.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each field has a default, so a JSON object that lacks a key decodes to 0.0 or an empty string
 * instead of failing.
 */
@Serializable
public data class GlobalEventPayloadAnyOf29Properties(
    @SerialName("timestamp")
    val timestamp: Double = 0.0,
    @SerialName("sessionID")
    val sessionID: String = "",
    @SerialName("assistantMessageID")
    val assistantMessageID: String = "",
    @SerialName("callID")
    val callID: String = "",
    @SerialName("name")
    val name: String = "",
)
