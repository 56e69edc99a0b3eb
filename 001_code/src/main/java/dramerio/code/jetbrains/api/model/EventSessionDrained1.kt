/*
 * Serializable event record that pairs an id and a fixed type tag with its payload properties.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EventSessionDrained1(
    val id: kotlin.String = "",
    val type: Type,
    val properties: GlobalEventPayloadAnyOf91Properties,
) {
    @Serializable
    enum class Type(val value: kotlin.String) {
        /**
         * The enum's only entry, read and written as the string session.drained.
         */
        @SerialName(value = "session.drained") SESSION_PERIOD_DRAINED("session.drained");
    }
}
