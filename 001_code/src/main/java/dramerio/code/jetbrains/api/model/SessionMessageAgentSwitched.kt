/*
 * Serializable session message recording an agent switch, with its creation time and a fixed type
 * tag.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SessionMessageAgentSwitched(
    val id: String = "",
    val time: SessionMessageAgentSwitchedTime,
    val type: Type,
    val agent: String = "",
    @Contextual val metadata: Any? = null,
) {
    @Serializable
    enum class Type(val value: String) {
        @SerialName("agent-switched") AGENT_SWITCHED("agent-switched"),
    }
}
