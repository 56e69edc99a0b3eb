/*
 * Models one serializable event: an id defaulting to empty, a type tag and a properties payload,
 * each under the JSON key of its name.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EventSessionNextStepStarted(
    @SerialName(value = "id")
    val id: String = "",
    @SerialName(value = "type")
    val type: Type,
    @SerialName(value = "properties")
    val properties: GlobalEventPayloadAnyOf20Properties
) {
    @Serializable
    enum class Type(val value: String) {
        /**
         * The only accepted tag; it is encoded as this string.
         */
        @SerialName(value = "session.next.step.started")
        SESSION_PERIOD_NEXT_PERIOD_STEP_PERIOD_STARTED("session.next.step.started"),
    }
}
