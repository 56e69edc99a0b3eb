/*
 * Event record decoded from JSON keys of the same names, with type restricted to one allowed
 * string.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EventSessionNextStepFailed1(

    @SerialName(value = "id")
    val id: kotlin.String = "",

    @SerialName(value = "type")
    val type: Type,

    @SerialName(value = "properties")
    val properties: GlobalEventPayloadAnyOf22Properties,

    ) {

    @Serializable
    enum class Type(val value: kotlin.String) {

        /**
         * Being the only constant, any other type string fails to decode; SerialName sets the JSON
         * form.
         */
        @SerialName(value = "session.next.step.failed") SESSION_PERIOD_NEXT_PERIOD_STEP_PERIOD_FAILED("session.next.step.failed");
    }
}
