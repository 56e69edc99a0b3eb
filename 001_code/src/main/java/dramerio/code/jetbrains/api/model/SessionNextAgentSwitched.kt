/*
 * Models a serializable "agent switched" event: a single-value type tag, a required payload, and
 * optional metadata, durability and location, which default to null when absent.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SessionNextAgentSwitched(
    val id: String = "",
    val type: Type,
    val data: GlobalEventPayloadAnyOf11Properties,
    @Contextual val metadata: Any? = null,
    val durable: SessionNextAgentSwitchedDurable? = null,
    val location: LocationRef? = null,
) {
    @Serializable
    public enum class Type(public val value: String) {
        /**
         * SerialName sets the encoded text; value repeats it for code-side use.
         */
        @SerialName("session.next.agent.switched") SESSION_PERIOD_NEXT_PERIOD_AGENT_PERIOD_SWITCHED("session.next.agent.switched"),
    }
}
