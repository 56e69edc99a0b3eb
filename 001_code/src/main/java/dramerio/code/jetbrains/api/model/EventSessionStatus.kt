/*
 * Models a session status event for kotlinx.serialization: an id that may be missing from input, a
 * type tag and a properties payload.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EventSessionStatus (
    @SerialName("id")
    val id: String = "",
    @SerialName("type")
    val type: Type,
    @SerialName("properties")
    val properties: GlobalEventPayloadAnyOf75Properties,
) {
    @Serializable
    enum class Type(val `value`: String) {
        /**
         * SerialName makes JSON read and write session.status instead of the constant's own name.
         */
        @SerialName("session.status")
        SESSION_PERIOD_STATUS("session.status"),
    }
}
