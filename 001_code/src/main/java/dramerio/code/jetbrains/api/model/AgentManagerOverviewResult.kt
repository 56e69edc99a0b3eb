/*
 * Serializable result that pairs an operation tag with an overview payload, stored under the keys
 * "operation" and "overview".
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AgentManagerOverviewResult(
    @SerialName("operation")
    val operation: Operation,
    @SerialName("overview")
    val overview: AgentManagerOverview,
) {
    @Serializable
    enum class Operation(val value: String) {
        /**
         * Serialization writes and reads this SerialName string rather than the constant name
         * OVERVIEW.
         */
        @SerialName("overview")
        OVERVIEW("overview"),
    }
}
