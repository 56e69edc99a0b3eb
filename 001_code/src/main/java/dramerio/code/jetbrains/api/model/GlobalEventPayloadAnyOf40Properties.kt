/*
 * Holds properties for the staged-revert event: a timestamp and a session ID that fall back to 0.0
 * and empty when absent, plus a required RevertState.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GlobalEventPayloadAnyOf40Properties(

    @SerialName(value = "timestamp")
    val timestamp: kotlin.Double = 0.0,

    @SerialName(value = "sessionID")
    val sessionID: kotlin.String = "",

    @SerialName(value = "revert")
    val revert: RevertState

)
