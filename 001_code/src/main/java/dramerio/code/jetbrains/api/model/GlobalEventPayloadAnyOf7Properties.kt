/*
 * Pairs a session ID, empty when absent, with a required Message read from info.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GlobalEventPayloadAnyOf7Properties(
    @SerialName("sessionID")
    val sessionID: String = "",
    @SerialName("info")
    val info: Message,
)
