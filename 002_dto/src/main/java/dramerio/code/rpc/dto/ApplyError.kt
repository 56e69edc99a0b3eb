/*
 * Ten serializable error constants, encoded by name, so renaming one changes the serialized form.
 */
package dramerio.code.rpc.dto

import kotlinx.serialization.Serializable

@Serializable enum class ApplyError {
    BUSY,
    WORKTREE_NOT_FOUND,
    NO_SELECTION,
    INVALID_PATH,
    SOURCE_UNMERGED,
    TARGET_UNMERGED,
    NAME_ENCODING,
    SHARED_NAME,
    WRITE,
    GIT,
}
