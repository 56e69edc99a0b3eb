package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A named group of worktrees in the overview; its id is what [AgentManagerOverviewFilter.sectionIDs]
 * selects by.
 */
@Serializable
data class AgentManagerSectionSummary(
    @SerialName("id")
    val id: String = "",
    @SerialName("name")
    val name: String = "",
    @SerialName("worktrees")
    val worktrees: List<AgentManagerWorktreeSummary> = emptyList(),
)
