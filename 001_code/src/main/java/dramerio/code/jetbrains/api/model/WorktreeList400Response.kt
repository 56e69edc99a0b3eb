/*
 * Models an error body decoded with kotlinx.serialization. The name and _tag strings map to closed
 * enums, data nests a MoveSessionErrorData, and the remaining text fields are optional.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Defaults let message, kind and field be absent from the JSON. Name, data and _tag have no
 * default, so a body missing any of them fails to decode.
 */
@Serializable
data class WorktreeList400Response (
    val name: Name,
    val data: MoveSessionErrorData,
    @SerialName(value = "_tag") val tag: Tag,
    val message: String = "",
    val kind: String? = null,
    val field: String? = null
) {
    /**
     * Decoding matches the SerialName strings rather than the value property, so any name outside
     * these seven throws.
     */
    @Serializable
    enum class Name(val value: String) {
        @SerialName(value = "WorktreeNotGitError") WORKTREE_NOT_GIT_ERROR("WorktreeNotGitError"),
        @SerialName(value = "WorktreeNameGenerationFailedError") WORKTREE_NAME_GENERATION_FAILED_ERROR("WorktreeNameGenerationFailedError"),
        @SerialName(value = "WorktreeCreateFailedError") WORKTREE_CREATE_FAILED_ERROR("WorktreeCreateFailedError"),
        @SerialName(value = "WorktreeStartCommandFailedError") WORKTREE_START_COMMAND_FAILED_ERROR("WorktreeStartCommandFailedError"),
        @SerialName(value = "WorktreeRemoveFailedError") WORKTREE_REMOVE_FAILED_ERROR("WorktreeRemoveFailedError"),
        @SerialName(value = "WorktreeResetFailedError") WORKTREE_RESET_FAILED_ERROR("WorktreeResetFailedError"),
        @SerialName(value = "WorktreeListFailedError") WORKTREE_LIST_FAILED_ERROR("WorktreeListFailedError")
    }

    /**
     * This enum has a single constant, so _tag only accepts InvalidRequestError.
     */
    @Serializable
    enum class Tag(val value: String) {
        @SerialName(value = "InvalidRequestError") INVALID_REQUEST_ERROR("InvalidRequestError")
    }
}
