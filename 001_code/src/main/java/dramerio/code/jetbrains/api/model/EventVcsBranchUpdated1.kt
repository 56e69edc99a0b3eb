/*
 * Models a serializable branch-update event whose id is optional in input and whose type must
 * match the single enum constant below.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EventVcsBranchUpdated1(
    val id: String = "",
    val type: Type,
    val properties: GlobalEventPayloadAnyOf81Properties,
) {
    @Serializable
    enum class Type(val value: String) {
        /**
         * SerialName sets the encoded text, so decoding fails for any other type string because
         * the enum has no further constants.
         */
        @SerialName("vcs.branch.updated")
        VCS_PERIOD_BRANCH_PERIOD_UPDATED("vcs.branch.updated"),
    }
}
