/*
 * Describes one event as a kotlinx.serialization record: a fixed type tag, a payload, and optional
 * metadata, durability and location.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class VcsBranchUpdated(
    val id: String = "",
    val type: Type,
    val data: GlobalEventPayloadAnyOf81Properties,
    @Contextual
    val metadata: Any? = null,
    val durable: SessionNextAgentSwitchedDurable? = null,
    val location: LocationRef? = null
) {
    @Serializable
    enum class Type(val value: String) {
        /**
         * SerialName encodes the constant as this dotted string, which value also holds.
         */
        @SerialName("vcs.branch.updated")
        VCS_PERIOD_BRANCH_PERIOD_UPDATED("vcs.branch.updated")
    }
}
