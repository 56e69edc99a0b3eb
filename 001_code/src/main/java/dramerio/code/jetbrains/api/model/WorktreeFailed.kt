/*
 * Serializable failed-worktree event with a fixed type tag, error data, and optional metadata,
 * durability and location fields that stay null when absent.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class WorktreeFailed(
    val id: String = "",
    val type: Type,
    val data: MoveSessionErrorData,
    @Contextual
    val metadata: Any? = null,
    val durable: SessionNextAgentSwitchedDurable? = null,
    val location: LocationRef? = null,
) {
    @Serializable
    enum class Type(
        val value: kotlin.String,
    ){
        /**
         * The wire name matches the constructor value.
         */
        @SerialName(value = "worktree.failed")
        WORKTREE_PERIOD_FAILED("worktree.failed"),
    }
}
