/*
 * Holds a session's revert data as a serializable record; every field has a default, so JSON that
 * lacks any key still decodes.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Revert tracking metadata for a session. */
@Serializable
data class SessionRevert(
    @SerialName("messageID")
    val messageID: String = "",
    @SerialName("partID")
    val partID: String? = null,
    @SerialName("snapshot")
    val snapshot: String? = null,
    @SerialName("diff")
    val diff: String? = null,
    @SerialName("workspace")
    val workspace: Workspace? = null,
) {
    /**
     * Each constant's SerialName sets its JSON form, and value repeats that same string for code
     * that reads it without a serializer.
     */
    @Serializable
    enum class Workspace(val value: String) {
        @SerialName("restored") RESTORED("restored"),
        @SerialName("snapshots-disabled") SNAPSHOTS_DISABLED("snapshots-disabled"),
        @SerialName("unavailable") UNAVAILABLE("unavailable"),
        @SerialName("not-a-git-repo") NOT_A_GIT_REPO("not-a-git-repo"),
    }
}
