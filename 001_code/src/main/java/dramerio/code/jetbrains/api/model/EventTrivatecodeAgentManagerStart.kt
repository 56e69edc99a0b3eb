/*
 * Holds the JSON event that reports the agent manager has started, with an id, a fixed type tag
 * and its properties, mapped to JSON keys by kotlinx.serialization.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Agent manager started
 */
@Serializable
internal data class EventTrivatecodeAgentManagerStart(
    @SerialName("id")
    val id: String = "",
    @SerialName("type")
    val type: Type,
    @SerialName("properties")
    val properties: EventTrivatecodeAgentManagerStartProperties,
) {
    /**
     * The enum has one constant, so decoding fails on any other type string.
     */
    @Serializable
    internal enum class Type(val value: String) {
        @SerialName("trivatecode.agent_manager.start")
        TRIVATECODE_PERIOD_AGENT_MANAGER_PERIOD_START("trivatecode.agent_manager.start"),
    }
}
