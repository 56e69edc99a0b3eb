/*
 * Serializable event record for a worktree setup becoming ready: a type tag, a payload, and
 * optional id, metadata, durability and location fields.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class WorktreeSetupReady(
    val id: String = "",
    val type: Type,
    val data: GlobalEventPayloadAnyOf85Properties,
    @Contextual val metadata: Any? = null,
    val durable: SessionNextAgentSwitchedDurable? = null,
    val location: LocationRef? = null
) {
    @Serializable
    enum class Type(val value: String) {
        /**
         * Serialized as this string rather than the constant name.
         */
        @SerialName("worktree.setup.ready")
        WORKTREE_PERIOD_SETUP_PERIOD_READY("worktree.setup.ready")
    }
}
