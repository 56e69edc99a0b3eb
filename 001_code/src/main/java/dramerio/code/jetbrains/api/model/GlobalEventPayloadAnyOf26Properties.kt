/*
 * Carries one global event payload's properties for a reasoning step of an assistant message in a
 * session, decoded by JSON key; missing keys default to zero, empty strings or null metadata.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoding providerMetadata needs a contextual serializer for Any registered in the Json
 * SerializersModule, or it fails at runtime.
 */
@Serializable
data class GlobalEventPayloadAnyOf26Properties(
    @SerialName("timestamp")
    val timestamp: Double = 0.0,
    @SerialName("sessionID")
    val sessionID: String = "",
    @SerialName("assistantMessageID")
    val assistantMessageID: String = "",
    @SerialName("reasoningID")
    val reasoningID: String = "",
    @SerialName("providerMetadata")
    @Contextual
    val providerMetadata: Map<String, @Contextual Any>? = null,
)
