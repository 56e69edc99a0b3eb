/*
 * Serializable pair of AgentDto lists, agents and all, plus a default string.
 */
package dramerio.code.rpc.dto

import kotlinx.serialization.Serializable

@Serializable
data class AgentsDto(val agents: List<AgentDto>, val all: List<AgentDto>, val default: String)
