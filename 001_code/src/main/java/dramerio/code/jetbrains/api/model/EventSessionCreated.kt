/*
 * Serializable model of a session-created event, pairing an id that defaults to empty with a fixed
 * type tag and a properties payload.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Session created
 *
 */
@Serializable
data class EventSessionCreated (

    @SerialName("id")
    val id: String = "",
    @SerialName("type")
    val type: Type,
    @SerialName("properties")
    val properties: GlobalEventPayloadAnyOf4Properties,

    ) {
    /**
     * The only constant is session.created, serialized by that name.
     */
    @Serializable
    enum class Type(val value: String) {
        @SerialName("session.created") SESSION_PERIOD_CREATED("session.created"),

    }
}
