/*
 * Kotlinx-serializable data holder for a timestamp, three string IDs and a delta string.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so decoding succeeds when any of these keys is absent.
 */
@Serializable
public data class GlobalEventPayloadAnyOf24Properties(
    val timestamp: Double = 0.0,
    val sessionID: String = "",
    val assistantMessageID: String = "",
    val textID: String = "",
    val delta: String = "",
)
