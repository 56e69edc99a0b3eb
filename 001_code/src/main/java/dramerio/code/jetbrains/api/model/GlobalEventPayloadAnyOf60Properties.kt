/*
 * Reply properties where the session and request IDs default to empty strings, while answers has
 * no default and must be present.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GlobalEventPayloadAnyOf60Properties(
    @SerialName("sessionID") val sessionID: String = "",
    @SerialName("requestID") val requestID: String = "",
    @SerialName("answers") val answers: List<List<String>>
)
