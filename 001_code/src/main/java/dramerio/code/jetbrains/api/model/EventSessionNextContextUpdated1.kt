/*
 * Serializable event pairing a type tag with a properties payload; id has a default, so input may
 * omit it.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EventSessionNextContextUpdated1 (
    val id: String = "",
    val type: Type,
    val properties: GlobalEventPayloadAnyOf16Properties
) {
    @Serializable
    enum class Type(val value: String) {
        /**
         * Only this exact dotted string deserializes into Type.
         */
        @SerialName("session.next.context.updated") SESSION_PERIOD_NEXT_PERIOD_CONTEXT_PERIOD_UPDATED("session.next.context.updated")
    }
}
