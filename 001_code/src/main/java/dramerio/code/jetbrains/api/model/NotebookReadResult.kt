/*
 * Serializable result of a notebook read: paths, revision and cells default to empty when absent
 * from the input, and truncated stays null unless it is sent.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class NotebookReadResult(
    @SerialName("operation") val operation: Operation,
    @SerialName("path") val path: String = "",
    @SerialName("requestPath") val requestPath: String = "",
    @SerialName("revision") val revision: String = "",
    @SerialName("cells") val cells: List<NotebookCell> = emptyList(),
    @SerialName("truncated") val truncated: Boolean? = null,
) {
    @Serializable
    enum class Operation(val value: String) {
        /**
         * Encoded and decoded as "read", the same string held in its value property.
         */
        @SerialName("read") READ("read")
    }
}
