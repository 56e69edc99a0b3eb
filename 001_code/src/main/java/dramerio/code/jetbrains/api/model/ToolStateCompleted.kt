/*
 * Describes a finished tool call as a serializable record of its input, output text, title,
 * metadata, timing and optional file attachments.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ToolStateCompleted(
    @SerialName("status") val status: Status,
    @SerialName("input") @Contextual val input: Any,
    @SerialName("output") val output: String = "",
    @SerialName("title") val title: String = "",
    @SerialName("metadata") @Contextual val metadata: Any,
    @SerialName("time") val time: ToolStateCompletedTime,
    @SerialName("attachments") val attachments: List<FilePart>? = null
) {
    @Serializable
    enum class Status(val value: String) {
        /**
         * The single constant, written and read as "completed" through its SerialName.
         */
        @SerialName("completed") COMPLETED("completed")
    }
}
