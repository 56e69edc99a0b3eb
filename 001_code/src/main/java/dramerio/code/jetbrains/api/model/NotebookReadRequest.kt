/*
 * Holds a serializable notebook read request; when decoding, absent fields take their empty or
 * false defaults, but operation has no default and must be present.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class NotebookReadRequest(
    @SerialName("id")
    val id: String = "",
    @SerialName("sessionID")
    val sessionID: String = "",
    @SerialName("path")
    val path: String = "",
    @SerialName("operation")
    val operation: Operation,
    @SerialName("includeOutputs")
    val includeOutputs: Boolean = false,
) {
    @Serializable
    enum class Operation(val value: String) {
        /**
         * SerialName makes READ appear as "read" in serialized form, matching its value.
         */
        @SerialName("read") READ("read"),
    }
}
