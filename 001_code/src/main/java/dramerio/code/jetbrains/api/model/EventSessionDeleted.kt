/*
 * Maps a session-deleted event to and from JSON with kotlinx.serialization, holding an id, a type
 * tag and a properties payload.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EventSessionDeleted(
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
         * Decoding accepts only the type string "session.deleted"; any other type value fails to
         * match this enum.
         */
        @SerialName("session.deleted")
        SESSION_PERIOD_DELETED("session.deleted")
    }
}
