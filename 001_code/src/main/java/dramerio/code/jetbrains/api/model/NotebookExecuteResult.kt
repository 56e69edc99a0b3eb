/*
 * Models the serialized result of a notebook execute operation: target paths, revision, index, a
 * success or error status and any outputs.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoding requires operation and status; other missing keys take their defaults, so truncated
 * stays null when absent.
 */
@Serializable
data class NotebookExecuteResult(
    @SerialName("operation") val operation: Operation,
    @SerialName("path") val path: String = "",
    @SerialName("requestPath") val requestPath: String = "",
    @SerialName("revision") val revision: String = "",
    @SerialName("index") val index: Long = 0,
    @SerialName("status") val status: Status,
    @SerialName("outputs") val outputs: List<NotebookOutput> = emptyList(),
    @SerialName("truncated") val truncated: Boolean? = null,
) {
    /**
     * Only "execute" decodes here; any other operation string fails decoding.
     */
    @Serializable
    enum class Operation(val value: String) { @SerialName("execute") EXECUTE("execute") }

    @Serializable
    enum class Status(val value: String) {
        /**
         * SerialName sets the JSON text, while value holds the same string for use in code.
         */
        @SerialName("success") SUCCESS("success"),
        @SerialName("error") ERROR("error"),
    }
}
