/*
 * Serializable event holding an id (empty by default), a type tag that allows just one value, and
 * an AgentManagerRequest payload under "properties".
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EventTrivatecodeAgentManagerRequested(
    @SerialName("id")
    val id: String = "",
    @SerialName("type")
    val type: Type,
    @SerialName("properties")
    val properties: AgentManagerRequest,
) {
    @Serializable
    enum class Type(val value: String) {
        /**
         * SerialName makes the enum encode and decode as this dotted string instead of the
         * constant's name.
         */
        @SerialName("trivatecode.agent_manager.requested")
        TRIVATECODE_PERIOD_AGENT_MANAGER_PERIOD_REQUESTED("trivatecode.agent_manager.requested")
    }
}
