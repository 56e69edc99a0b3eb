/*
 * Serializable wrapper carrying a single AgentManagerFailure under the error field.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Serializable

@Serializable
data class TrivatecodeAgentManagerRejectRequest(
  val error: AgentManagerFailure,
)
