/*
 * Serializable event record that pairs a one-value type tag with a payload, optional metadata,
 * durable info and location; the metadata is @Contextual, so its serializer comes from the
 * serializers module at runtime.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Suppress("unused")
@Serializable
data class SessionNextStepEnded (
    val id: String="",
    val type: Type,
    val data: GlobalEventPayloadAnyOf21Properties,
    @Contextual
    val metadata: Any? = null,
    val durable: SessionNextAgentSwitchedDurable? = null,
    val location: LocationRef? = null
) {
    @Serializable
    enum class Type (val value: String) {
        /**
         * Serialization writes and reads this string as the enum's value, not the constant name.
         */
        @SerialName("session.next.step.ended")
        SESSION_PERIOD_NEXT_PERIOD_STEP_PERIOD_ENDED("session.next.step.ended");
    }
}
