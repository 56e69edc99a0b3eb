/*
 * Serializable model of a session-created event, carrying an id that defaults to empty, a type tag
 * and a properties payload.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EventSessionCreated1(
    @SerialName("id")
    val id: String = "",
    @SerialName("type")
    val type: Type,
    @SerialName("properties")
    val properties: GlobalEventPayloadAnyOf4Properties,
) {
    @Serializable
    enum class Type(val value: String) {
        /**
         * The JSON string "session.created" decodes to this single constant, and
         * kotlinx.serialization rejects any other type string when decoding.
         */
        @SerialName("session.created")
        SESSION_PERIOD_CREATED("session.created"),
    }
}
