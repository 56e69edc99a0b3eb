/*
 * Serializable data record pairing a timestamp with session, assistant message and reasoning
 * identifiers and a text delta.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so kotlinx.serialization decoding accepts input that omits any
 * key.
 */
@Serializable
public data class GlobalEventPayloadAnyOf27Properties(
    public val timestamp: kotlin.Double = 0.0,
    public val sessionID: kotlin.String = "",
    public val assistantMessageID: kotlin.String = "",
    public val reasoningID: kotlin.String = "",
    public val delta: kotlin.String = "",
)
