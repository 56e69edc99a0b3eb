/*
 * Serializable event record that pairs a single fixed type tag with its payload, plus optional
 * metadata, durability and location fields.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SessionNextToolInputEnded(
    val id: String = "",
    val type: Type,
    val data: GlobalEventPayloadAnyOf31Properties,
    @Contextual val metadata: Any? = null,
    val durable: SessionNextAgentSwitchedDurable? = null,
    val location: LocationRef? = null
) {
    @Serializable
    enum class Type(val value: String) {
        @SerialName("session.next.tool.input.ended") SESSION_PERIOD_NEXT_PERIOD_TOOL_PERIOD_INPUT_PERIOD_ENDED("session.next.tool.input.ended")
    }
}
