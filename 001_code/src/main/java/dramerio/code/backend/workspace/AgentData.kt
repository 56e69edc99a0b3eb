/*
 * Immutable holder pairing two agent lists with one default agent name.
 */
package dramerio.code.backend.workspace

data class AgentData @JvmOverloads constructor(
    val agents: List<AgentInfo>,
    val all: List<AgentInfo>,
    val default: String,
)
