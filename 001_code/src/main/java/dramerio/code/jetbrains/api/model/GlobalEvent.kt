/*
 * Serializable event record that wraps a required payload with its directory and optional project
 * and workspace, and uses the defaults when those fields are absent.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GlobalEvent (
    @SerialName("directory")
    val directory: String = "",
    @SerialName("payload")
    val payload: GlobalEventPayload,
    @SerialName("project")
    val project: String? = null,
    @SerialName("workspace")
    val workspace: String? = null,
)
