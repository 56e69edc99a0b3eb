/*
 * Holds a diagnostics event's server ID and path, each defaulting to empty when missing from
 * input.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EventLspClientDiagnosticsProperties(
    @SerialName("serverID")
    val serverID: String = "",
    @SerialName("path")
    val path: String = "",
)
