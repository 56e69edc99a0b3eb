/*
 * Models a serializable event whose JSON holds an id, a fixed type tag and a properties payload.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A missing id decodes as an empty string, while type and properties must be present.
 */
@Serializable
data class EventPtyUpdated(
    @SerialName(value = "id") val id: String = "",
    @SerialName(value = "type") val type: Type,
    @SerialName(value = "properties") val properties: GlobalEventPayloadAnyOf55Properties
) {

    @Serializable
    enum class Type(val value: kotlin.String) {
        /**
         * Being the only constant, any other type string fails to decode.
         */
        @SerialName(value = "pty.updated") PTY_PERIOD_UPDATED("pty.updated");
    }

}
