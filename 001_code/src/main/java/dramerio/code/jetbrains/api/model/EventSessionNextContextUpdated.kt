/*
 * Describes an event message with an id, a type tag that allows only one value, and a properties
 * payload, read and written through kotlinx.serialization.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EventSessionNextContextUpdated(
    @SerialName("id")
    val id: String = "",
    @SerialName("type")
    val type: Type,
    @SerialName("properties")
    val properties: GlobalEventPayloadAnyOf16Properties
) {
    @Serializable
    enum class Type(val value: String) {
        /**
         * JSON carries this serial name rather than the constant's name.
         */
        @SerialName("session.next.context.updated")
        SESSION_PERIOD_NEXT_PERIOD_CONTEXT_PERIOD_UPDATED("session.next.context.updated")
    }
}
