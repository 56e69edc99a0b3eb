/*
 * Serializable event whose type can only be "session.next.moved", carrying a required payload plus
 * optional metadata, durability and location.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SessionNextMoved(val id: String = "", val type: Type, val data: GlobalEventPayloadAnyOf13Properties, @Contextual val metadata: Any? = null, val durable: SessionNextAgentSwitchedDurable? = null, val location: LocationRef? = null) {

    @Serializable
    enum class Type(val value: String) {
        /**
         * SerialName puts this dotted string, not the constant name, in serialized output.
         */
        @SerialName("session.next.moved")
        SESSION_PERIOD_NEXT_PERIOD_MOVED("session.next.moved"),
    }
}
