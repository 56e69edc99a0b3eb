/*
 * Holds one serializable event payload (timestamp, session, assistant message and reasoning IDs,
 * text and optional provider metadata) that kotlinx.serialization maps to the listed JSON keys.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so input missing any key still decodes. The Any values in
 * providerMetadata need a contextual serializer registered in the serializers module.
 */
@Serializable
data class GlobalEventPayloadAnyOf28Properties(
    @SerialName("timestamp")
    val timestamp: Double = 0.0,
    @SerialName("sessionID")
    val sessionID: String = "",
    @SerialName("assistantMessageID")
    val assistantMessageID: String = "",
    @SerialName("reasoningID")
    val reasoningID: String = "",
    @SerialName("text")
    val text: String = "",
    @SerialName("providerMetadata")
    @Contextual
    val providerMetadata: Map<String, @Contextual Any>? = null,
)
