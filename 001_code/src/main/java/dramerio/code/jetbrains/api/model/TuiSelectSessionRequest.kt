/*
 * Serializable request body carrying one session ID, which defaults to an empty string.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TuiSelectSessionRequest(
    @SerialName("sessionID")
    val sessionID: String = ""
)
