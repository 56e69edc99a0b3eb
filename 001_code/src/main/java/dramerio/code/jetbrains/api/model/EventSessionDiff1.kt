/*
 * Serializable model of a session-diff event, holding an id, a single-valued type tag and its
 * properties payload.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EventSessionDiff1(
    val id: String = "",
    val type: Type,
    val properties: GlobalEventPayloadAnyOf44Properties,
) {

    @Serializable
    enum class Type(val value: String) {
        /**
         * SerialName sets the serialized tag, and value exposes the same string to code.
         */
        @SerialName("session.diff") SESSION_PERIOD_DIFF("session.diff"),
    }
}
