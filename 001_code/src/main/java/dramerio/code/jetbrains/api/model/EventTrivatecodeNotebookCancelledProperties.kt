/*
 * Models event properties for kotlinx.serialization, where missing request and session IDs become
 * empty strings but a reason must be present.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EventTrivatecodeNotebookCancelledProperties(
    @SerialName("requestID")
    val requestID: String = "",
    @SerialName("sessionID")
    val sessionID: String = "",
    @SerialName("reason")
    val reason: Reason
) {

    /**
     * Reasons are encoded by their SerialName, which equals each constant's value.
     */
    @Serializable
    enum class Reason(val value: String) {
        @SerialName("cancelled") CANCELLED("cancelled"),
        @SerialName("disposed") DISPOSED("disposed"),
        @SerialName("timeout") TIMEOUT("timeout"),

    }
}
