package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The pull request of a worktree's branch. state is a plain string ("open", "draft", "merged",
 * "closed").
 */
@Serializable
data class AgentManagerPullRequestSummary(
    @SerialName("number")
    val number: Long = 0,
    @SerialName("title")
    val title: String = "",
    @SerialName("url")
    val url: String = "",
    @SerialName("state")
    val state: String = "",
)
