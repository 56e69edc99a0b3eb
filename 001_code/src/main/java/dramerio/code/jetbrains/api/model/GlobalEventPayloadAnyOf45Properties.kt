/*
 * Details of a session error event: session ID and assistant error, each null when missing from
 * the JSON.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GlobalEventPayloadAnyOf45Properties(
    @SerialName("sessionID")
    val sessionID: String? = null,
    @SerialName("error")
    val error: AssistantMessageError? = null,
)
