/*
 * Models one serializable event with an id, a type tag and a properties payload; the nested enum
 * maps the single wire type string to its constant.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EventSessionNextStepStarted1(
  @SerialName(value = "id") val id: kotlin.String = "",
  @SerialName(value = "type") val type: Type,
  @SerialName(value = "properties") val properties: GlobalEventPayloadAnyOf20Properties,
) {

    @Serializable
    enum class Type(val value: kotlin.String) {
        /**
         * SerialName makes the wire form the dotted string, not the constant name.
         */
        @SerialName(value = "session.next.step.started") SESSION_PERIOD_NEXT_PERIOD_STEP_PERIOD_STARTED("session.next.step.started"),
    }

}
