/*
 * A kotlinx-serializable record of a revert, tied to a message ID, with optional part, snapshot,
 * diff, file diffs and workspace outcome.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so JSON without those keys still decodes.
 */
@Serializable
data class RevertState(
    @SerialName("messageID") val messageID: String = "",
    @SerialName("partID") val partID: String? = null,
    @SerialName("snapshot") val snapshot: String? = null,
    @SerialName("diff") val diff: String? = null,
    @SerialName("files") val files: List<FileDiff>? = null,
    @SerialName("workspace") val workspace: Workspace? = null,
) {
    /**
     * Each constant's value repeats its serial name.
     */
    @Serializable
    enum class Workspace(val value: String) {
        @SerialName("restored") RESTORED("restored"),
        @SerialName("snapshots-disabled") SNAPSHOTS_DISABLED("snapshots-disabled"),
        @SerialName("unavailable") UNAVAILABLE("unavailable"),
        @SerialName("not-a-git-repo") NOT_A_GIT_REPO("not-a-git-repo"),
    }
}
