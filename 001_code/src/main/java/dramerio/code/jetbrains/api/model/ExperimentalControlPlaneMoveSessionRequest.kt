/*
 * Request body naming a session to move, its destination and an optional flag for moving its
 * changes.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoding fails without destination, the only field lacking a default.
 */
@Serializable
data class ExperimentalControlPlaneMoveSessionRequest (

    /* Session ID to move */
    @SerialName(value = "sessionID")
    val sessionID: String = "",

    @SerialName(value = "destination")
    val destination: MoveSessionDestination,

    @SerialName(value = "moveChanges")
    val moveChanges: Boolean? = null

)
