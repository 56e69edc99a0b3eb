/*
 * Serializable request holding a message ID and an optional snapshot initialization mode; fields
 * missing from the input decode to their defaults.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TrivatecodeResumeSessionRequest (
    val messageID: String = "",
    val snapshotInitialization: SnapshotInitialization? = null
) {
    @Serializable
    enum class SnapshotInitialization(val value: String) {
        @SerialName(value = "wait") WAIT("wait");
    }

}
