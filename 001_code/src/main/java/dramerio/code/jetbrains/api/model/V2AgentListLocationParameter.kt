/*
 * Holds an optional directory and workspace as one serializable value; both default to null, so
 * either or both can be left unset.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class V2AgentListLocationParameter(
    @SerialName("directory")
    val directory: String? = null,
    @SerialName("workspace")
    val workspace: String? = null
)
