/*
 * Serializable output text tied to an id and session; missing fields decode as empty strings.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Serializable

@Serializable
data class BackgroundProcessLogs(
    val id: String = "",
    val sessionID: String = "",
    val output: String = ""
)
