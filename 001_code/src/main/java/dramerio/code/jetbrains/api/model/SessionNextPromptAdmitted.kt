/*
 * Describes a session event of type "session.next.prompt.admitted" for kotlinx.serialization, with
 * an id, a fixed type tag, a payload, and optional metadata, durable and location fields.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SessionNextPromptAdmitted(
    @SerialName(value = "id")
    val id: String = "",
    @SerialName(value = "type")
    val type: Type,
    @SerialName(value = "data")
    val data: GlobalEventPayloadAnyOf14Properties,
    @SerialName(value = "metadata")
    @Contextual
    val metadata: Any? = null,
    @SerialName(value = "durable")
    val durable: SessionNextAgentSwitchedDurable? = null,
    @SerialName(value = "location")
    val location: LocationRef? = null
) {
    @Serializable
    enum class Type(val value: String) {
        /**
         * The JSON type value is this dotted string rather than the constant name.
         */
        @SerialName(value = "session.next.prompt.admitted")
        SESSION_PERIOD_NEXT_PERIOD_PROMPT_PERIOD_ADMITTED("session.next.prompt.admitted")
    }
}
