/*
 * Serializable request body carrying an id, a session ID and an optional copy-changes flag.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoding needs an id field, which may be null; missing sessionID and copyChanges fall back to
 * their defaults.
 */
@Serializable
data class ExperimentalWorkspaceWarpRequest(
    @SerialName("id")
    val id: String?,
    @SerialName("sessionID")
    val sessionID: String = "",
    @SerialName("copyChanges")
    val copyChanges: Boolean? = null
)
