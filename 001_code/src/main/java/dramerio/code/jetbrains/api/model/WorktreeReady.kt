/*
 * Holds a serializable event record tagged "worktree.ready", with a payload and optional metadata,
 * durability and location; metadata is @Contextual, so decoding it needs a contextual serializer
 * registered in the Json module.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Suppress("unused")
@Serializable
data class WorktreeReady(
    @SerialName("id")
    val id: String = "",
    @SerialName("type")
    val type: Type,
    @SerialName("data")
    val `data`: GlobalEventPayloadAnyOf85Properties,
    @SerialName("metadata")
    @Contextual
    val metadata: Any? = null,
    @SerialName("durable")
    val durable: SessionNextAgentSwitchedDurable? = null,
    @SerialName("location")
    val location: LocationRef? = null,
) {
    @Serializable
    enum class Type(val value: String) {
        /**
         * SerialName sets the JSON form of this tag, while value keeps the same string.
         */
        @SerialName("worktree.ready")
        WORKTREE_PERIOD_READY("worktree.ready"),
    }
}
