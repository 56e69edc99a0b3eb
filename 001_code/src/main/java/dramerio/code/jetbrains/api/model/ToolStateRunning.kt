/*
 * Serializable record of a running tool: its input, start time, optional title and metadata.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class ToolStateRunning(
    val status: Status,
    @Contextual public val input: Any,
    val time: ToolStateRunningTime,
    val title: String? = null,
    @Contextual public val metadata: Any? = null,
) {
    @Serializable
    public enum class Status(public val value: String) {
        @SerialName("running")
        RUNNING("running"),
    }
}
