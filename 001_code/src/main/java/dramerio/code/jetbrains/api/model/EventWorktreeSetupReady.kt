/*
 * Models an event with an id, a type tag and a properties payload, which kotlinx.serialization
 * converts to and from JSON.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EventWorktreeSetupReady(
    @SerialName("id")
    val id: String = "",
    @SerialName("type")
    val type: Type,
    @SerialName("properties")
    val properties: GlobalEventPayloadAnyOf85Properties,
) {
    @Serializable
    enum class Type(val value: String) {
        /**
         * This enum has one entry, so decoding accepts only this type string.
         */
        @SerialName("worktree.setup.ready")
        WORKTREE_PERIOD_SETUP_PERIOD_READY("worktree.setup.ready"),
    }
}
