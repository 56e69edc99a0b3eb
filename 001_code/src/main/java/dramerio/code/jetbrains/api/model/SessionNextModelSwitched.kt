/*
 * Serializable model of one session event, whose type enum admits only a single wire string.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Serializing metadata needs a contextual serializer for Any registered in the Json serializers
 * module.
 */
@Suppress("unused")
@Serializable
data class SessionNextModelSwitched(
    val id: String = "",
    val type: Type,
    val data: GlobalEventPayloadAnyOf12Properties,
    @Contextual
    val metadata: Any? = null,
    val durable: SessionNextAgentSwitchedDurable? = null,
    val location: LocationRef? = null,
) {
    @Serializable
    enum class Type(val value: String) {
        /**
         * SerialName, not the value property, sets the encoded string.
         */
        @SerialName("session.next.model.switched")
        SESSION_PERIOD_NEXT_PERIOD_MODEL_PERIOD_SWITCHED("session.next.model.switched"),
    }
}
