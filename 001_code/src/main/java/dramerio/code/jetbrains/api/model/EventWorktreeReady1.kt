/*
 * Models a serializable event with an id, a type tag fixed to "worktree.ready", and a properties
 * payload object.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EventWorktreeReady1(
    @SerialName(value = "id") val id: kotlin.String = "",
    @SerialName(value = "type") val type: Type,
    @SerialName(value = "properties") val properties: GlobalEventPayloadAnyOf85Properties,
) {

    @Serializable
    enum class Type(val value: kotlin.String) {
        /**
         * This is the only entry, so decoding fails on any other "type" string in the input.
         */
        @SerialName(value = "worktree.ready") WORKTREE_PERIOD_READY("worktree.ready"),
    }
}
