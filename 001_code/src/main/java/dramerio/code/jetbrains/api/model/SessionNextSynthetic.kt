/*
 * Holds a serializable synthetic session event whose type tag has one allowed value, with a
 * required payload and optional metadata, durable and location fields.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SessionNextSynthetic (
    val id : String = "",
    val type: Type,
    val data: GlobalEventPayloadAnyOf16Properties,
    @SerialName("metadata") @Contextual val metadata: Any? = null,
    val durable: SessionNextAgentSwitchedDurable? = null,
    val location: LocationRef? = null,

){
    @Serializable
    enum class Type(val value: String) {
        /**
         * Only this exact string decodes to a Type; any other tag fails.
         */
        @SerialName("session.next.synthetic") SESSION_PERIOD_NEXT_PERIOD_SYNTHETIC("session.next.synthetic"),

    }
}
