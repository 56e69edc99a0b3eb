/*
 * Models one variant of a global event payload for kotlinx.serialization: an id, a fixed
 * agent-switched type tag and a properties object.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class GlobalEventPayloadAnyOf11 (

    @SerialName(value = "id") val id: kotlin.String = "",

    @SerialName(value = "type") val type: Type,

    @SerialName(value = "properties") val properties: GlobalEventPayloadAnyOf11Properties

) {

    @Serializable
    public enum class Type(val value: kotlin.String) {

        /**
         * JSON reads and writes this SerialName text, not the constant's name.
         */
        @SerialName(value = "session.next.agent.switched")
        SESSION_PERIOD_NEXT_PERIOD_AGENT_PERIOD_SWITCHED("session.next.agent.switched");
    }

    public companion object {}
}
