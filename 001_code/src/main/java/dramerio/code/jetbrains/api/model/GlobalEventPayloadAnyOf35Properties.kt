/*
 * Holds event properties decoded by kotlinx.serialization, each JSON key mapped through
 * @SerialName; absent timestamp or ID keys default to zero or an empty string.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GlobalEventPayloadAnyOf35Properties (

    @SerialName(value = "timestamp") val timestamp: Double = 0.0,

    @SerialName(value = "sessionID") val sessionID: String = "",

    @SerialName(value = "assistantMessageID") val assistantMessageID: String = "",

    @SerialName(value = "callID") val callID: String = "",

    @SerialName(value = "error") val error: SessionErrorUnknown,

    @SerialName(value = "provider") val provider: GlobalEventPayloadAnyOf32PropertiesProvider,

    @SerialName(value = "result") @Contextual val result: Any? = null

)
