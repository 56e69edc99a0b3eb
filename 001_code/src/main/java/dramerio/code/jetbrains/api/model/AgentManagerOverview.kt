/*
 * Serializable overview holding section summaries, ungrouped worktrees and an optional local
 * summary; every field has a default, so missing keys decode as empty or null.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Serializable

@Serializable
data class AgentManagerOverview(
    val sections: List<AgentManagerSectionSummary> = emptyList(),
    val ungrouped: List<AgentManagerWorktreeSummary> = emptyList(),
    val local: AgentManagerLocalSummary? = null,
)
