/*
 * Serializable request for an agent-manager overview, carrying ids that default to empty, the
 * operation and an optional filter.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AgentManagerOverviewRequest(
    val id: String = "",
    val sessionID: String = "",
    val operation: Operation,
    val filter: AgentManagerOverviewFilter? = null,
) {
    @Serializable
    enum class Operation(val value: String) {
        /**
         * SerialName sets this constant's serialized name to overview.
         */
        @SerialName("overview") OVERVIEW("overview"),
    }
}
