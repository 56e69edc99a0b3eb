package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Event sent when the next session text has started. */
@Serializable
data class EventSessionNextTextStarted(
    @SerialName("id")
    val id: String = "",
    @SerialName("type")
    val type: Type,
    @SerialName("properties")
    val properties: GlobalEventPayloadAnyOf23Properties,
) {
    /** Event type constant for session.next.text.started. */
    @Serializable
    enum class Type(val value: String) {
        /**
         * The wire name comes from SerialName, not value; without it the constant's own name is
         * written, so keep both strings equal.
         */
        @SerialName("session.next.text.started")
        SESSION_PERIOD_NEXT_PERIOD_TEXT_PERIOD_STARTED("session.next.text.started"),
    }
}
