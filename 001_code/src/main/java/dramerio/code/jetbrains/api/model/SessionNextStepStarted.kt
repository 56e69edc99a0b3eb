/*
 * Defines a kotlinx.serialization model for an event whose type must be
 * "session.next.step.started", carrying a payload plus optional metadata, durability and location
 * fields.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only type and data lack defaults, so they must appear when decoding; metadata, typed as Any, is
 * encoded through a contextual serializer supplied at runtime.
 */
@Serializable
data class SessionNextStepStarted(
    @SerialName(value = "id")
    val id: kotlin.String = "",
    @SerialName(value = "type")
    val type: Type,
    @SerialName(value = "data")
    val data: GlobalEventPayloadAnyOf20Properties,
    @SerialName(value = "metadata")
    @Contextual
    val metadata: kotlin.Any? = null,
    @SerialName(value = "durable")
    val durable: SessionNextAgentSwitchedDurable? = null,
    @SerialName(value = "location")
    val location: LocationRef? = null
) {

    /**
     * Values: SESSION_PERIOD_NEXT_PERIOD_STEP_PERIOD_STARTED
     */
    @Serializable
    enum class Type(val value: kotlin.String) {
        /**
         * The SerialName sets the wire text, and as the only constant, any other type string fails
         * decoding.
         */
        @SerialName(value = "session.next.step.started")
        SESSION_PERIOD_NEXT_PERIOD_STEP_PERIOD_STARTED("session.next.step.started");
    }
}
