/*
 * Describes a serializable event for a switch of a session's next model, holding an id, a
 * one-value type tag and a payload.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EventSessionNextModelSwitched1(
    val id: String = "",
    val type: Type,
    val properties: GlobalEventPayloadAnyOf12Properties
) {
    @Serializable
    enum class Type(val value: String) {
        /**
         * SerialName makes this constant read and write as the dotted string, not the constant's
         * name.
         */
        @SerialName("session.next.model.switched") SESSION_PERIOD_NEXT_PERIOD_MODEL_PERIOD_SWITCHED("session.next.model.switched");
    }
}
