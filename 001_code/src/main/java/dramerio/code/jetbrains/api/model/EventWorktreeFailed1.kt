/*
 * Serializable event for a failed worktree, holding an id, a one-value type tag, and
 * MoveSessionErrorData properties.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EventWorktreeFailed1(
    val id: String = "",
    val type: Type,
    val properties: MoveSessionErrorData
) {
    @Serializable
    enum class Type(val value: String) {
        /**
         * The JSON tag and value match, so decoding accepts only "worktree.failed".
         */
        @SerialName("worktree.failed")
        WORKTREE_PERIOD_FAILED("worktree.failed")
    }
}
