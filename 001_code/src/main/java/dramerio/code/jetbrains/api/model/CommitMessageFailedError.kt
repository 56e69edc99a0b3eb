/*
 * Maps a serialized commit-message failure body; absent fields become an empty message and a null
 * code.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CommitMessageFailedError(
    @SerialName("message") val message: String = "",
    @SerialName("code") val code: String? = null,
)
