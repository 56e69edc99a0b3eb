/*
 * Serializable wrapper carrying a single AgentManagerResult under the result field.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Serializable

@Serializable
data class TrivatecodeAgentManagerReplyRequest(
  val result: AgentManagerResult,
)
