/*
 * Serializable event model for a session.error event, holding an id that defaults to empty and a
 * typed properties payload.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EventSessionError1(
    @SerialName("id")
    val id: String = "",
    @SerialName("type")
    val type: Type,
    @SerialName("properties")
    val properties: GlobalEventPayloadAnyOf45Properties
) {
    @Serializable
    enum class Type(val value: String) {
        /**
         * The wire string session.error maps to this constant.
         */
        @SerialName("session.error")
        SESSION_PERIOD_ERROR("session.error"),
    }
}
