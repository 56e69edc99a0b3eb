/*
 * Serializable record of a VCS branch update event, holding an id that may be absent from input, a
 * single-value type tag and its properties.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EventVcsBranchUpdated(
    val id: String = "",
    val type: Type,
    val properties: GlobalEventPayloadAnyOf81Properties,
) {

    @Serializable
    enum class Type(val value: String) {
        /**
         * JSON carries this dotted name, and the value field repeats it for use in code.
         */
        @SerialName("vcs.branch.updated")
        VCS_PERIOD_BRANCH_PERIOD_UPDATED("vcs.branch.updated"),
    }
}
