/*
 * Models a serializable event record whose type is pinned to one enum constant; metadata has no
 * static type, so a contextual serializer must be registered for it at runtime.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SessionNextTextEnded(
    val id: String = "",

    val type: Type,

    val data: GlobalEventPayloadAnyOf25Properties,

    @Contextual
    val metadata: Any? = null,

    val durable: SessionNextAgentSwitchedDurable? = null,

    val location: LocationRef? = null
) {
    @Serializable
    enum class Type(val value: String) {
        /**
         * JSON reads and writes this dotted string, not the constant's name.
         */
        @SerialName("session.next.text.ended")
        SESSION_PERIOD_NEXT_PERIOD_TEXT_PERIOD_ENDED("session.next.text.ended");
    }
}
