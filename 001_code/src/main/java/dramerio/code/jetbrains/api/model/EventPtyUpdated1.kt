/*
 * Models a serializable "pty.updated" event holding an id, a single-value type tag and a
 * properties payload.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EventPtyUpdated1(
    val id: String = "",
    val type: Type,
    val properties: GlobalEventPayloadAnyOf55Properties,
) {
    @Serializable
    enum class Type(val value: String) {
        /**
         * SerialName sets the JSON string for this constant.
         */
        @SerialName(value = "pty.updated") PTY_PERIOD_UPDATED("pty.updated"),
    }
}
