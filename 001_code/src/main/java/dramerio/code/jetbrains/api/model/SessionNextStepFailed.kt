/*
 * Serializable model of a failed session step event, carrying a fixed type tag, a payload,
 * metadata handled by a contextual serializer, and optional durable and location references.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SessionNextStepFailed(
    val id: String = "",
    val type: Type,
    val data: GlobalEventPayloadAnyOf22Properties,
    @Contextual val metadata: Any? = null,
    val durable: SessionNextAgentSwitchedDurable? = null,
    val location: LocationRef? = null
) {
    @Serializable
    enum class Type(val value: String) {
        /**
         * This serial name is the string written and read on the wire; value repeats it.
         */
        @SerialName("session.next.step.failed")
        SESSION_PERIOD_NEXT_PERIOD_STEP_PERIOD_FAILED("session.next.step.failed"),
    }
}
