/*
 * Serializable properties pairing a session ID, empty when absent from the input, with its Session
 * info.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GlobalEventPayloadAnyOf4Properties (

    @SerialName("sessionID")
    val sessionID: String = "",

    @SerialName("info")
    val info: Session
)
