/*
 * Holds a decoded event whose type must read session.next.step.failed; a missing id decodes as an
 * empty string.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EventSessionNextStepFailed (
        @SerialName("id")
        val id            : String = "",
        @SerialName("type")
        val type          : Type,
        @SerialName("properties")
        val properties    : GlobalEventPayloadAnyOf22Properties,
) {
@Serializable
enum class Type(val value: String) {
    /**
     * JSON carries this name, not the constant name, so any other type string fails decoding.
     */
    @SerialName("session.next.step.failed")
    SESSION_PERIOD_NEXT_PERIOD_STEP_PERIOD_FAILED("session.next.step.failed"),
}
}
