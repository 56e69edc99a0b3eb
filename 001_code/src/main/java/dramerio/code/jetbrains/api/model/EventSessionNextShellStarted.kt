/*
 * Serializable event model that pairs an id, a fixed type tag and a properties payload, read from
 * the JSON keys id, type and properties.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class EventSessionNextShellStarted(
    @SerialName(value = "id")
    val id: kotlin.String = "",

    @SerialName(value = "type")
    val type: Type,

    @SerialName(value = "properties")
    val properties: GlobalEventPayloadAnyOf18Properties,
) {
    @Serializable
    public enum class Type(public val value: kotlin.String) {
        /**
         * The serial name and the value field hold the same string, which is the only type tag
         * this enum defines.
         */
        @SerialName(value = "session.next.shell.started")
        SESSION_PERIOD_NEXT_PERIOD_SHELL_PERIOD_STARTED("session.next.shell.started"),
    }
}
