/*
 * Holds session and message IDs for an event; each defaults to empty when missing from input.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GlobalEventPayloadAnyOf8Properties(
    @SerialName("sessionID")
    val sessionID: String = "",
    @SerialName("messageID")
    val messageID: String = "",
)
