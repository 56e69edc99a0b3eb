/*
 * Serializable worktree error that pairs one of seven named failure kinds with a
 * MoveSessionErrorData payload, and every kind uses that same payload type.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class WorktreeError(
    val name: Name,
    val data: MoveSessionErrorData,
) {
    @Serializable
    enum class Name(val value: String) {
        @SerialName("WorktreeNotGitError")
        WORKTREE_NOT_GIT_ERROR("WorktreeNotGitError"),

        @SerialName("WorktreeNameGenerationFailedError")
        WORKTREE_NAME_GENERATION_FAILED_ERROR("WorktreeNameGenerationFailedError"),

        @SerialName("WorktreeCreateFailedError")
        WORKTREE_CREATE_FAILED_ERROR("WorktreeCreateFailedError"),

        @SerialName("WorktreeStartCommandFailedError")
        WORKTREE_START_COMMAND_FAILED_ERROR("WorktreeStartCommandFailedError"),

        @SerialName("WorktreeRemoveFailedError")
        WORKTREE_REMOVE_FAILED_ERROR("WorktreeRemoveFailedError"),

        @SerialName("WorktreeResetFailedError")
        WORKTREE_RESET_FAILED_ERROR("WorktreeResetFailedError"),

        @SerialName("WorktreeListFailedError")
        WORKTREE_LIST_FAILED_ERROR("WorktreeListFailedError"),
    }
}
