/*
 * Holds the exited pty's id and exit code; absent fields decode as an empty string and 0.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GlobalEventPayloadAnyOf57Properties (
    @SerialName("id") val id: String = "",
    @SerialName("exitCode") val exitCode: Long = 0L
)
