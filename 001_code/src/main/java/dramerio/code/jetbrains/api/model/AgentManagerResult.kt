/*
 * Holds the decoded outcome of an agent manager operation: a required operation kind and overview,
 * plus per-operation fields.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Fields other than operation, overview and sectionID default to empty or false when absent;
 * sectionID has no default.
 */
@Serializable
data class AgentManagerResult(
    @SerialName("operation") val operation: Operation,
    @SerialName("overview") val overview: AgentManagerOverview,
    @SerialName("sessionID") val sessionID: String = "",
    @SerialName("delivered") val delivered: Boolean = false,
    @SerialName("stopped") val stopped: Boolean = false,
    @SerialName("sectionID") val sectionID: String?,
    @SerialName("moved") val moved: Boolean = false,
    @SerialName("questionID") val questionID: String = "",
    @SerialName("resolved") val resolved: Boolean = false,
) {
    @Serializable
    enum class Operation(val value: String) {
        @SerialName("answer") ANSWER("answer");
    }
}
