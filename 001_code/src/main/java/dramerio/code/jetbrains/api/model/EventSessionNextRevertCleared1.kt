/*
 * Models one event as JSON via kotlinx.serialization: id defaults to an empty string when absent,
 * while type and properties must be present when decoding.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Event: session.next.revert.cleared */
@Serializable
data class EventSessionNextRevertCleared1(
    @SerialName("id")
    val id: String = "",
    @SerialName("type")
    val type: Type,
    @SerialName("properties")
    val properties: GlobalEventPayloadAnyOf41Properties,
) {
    /**
     * With a single constant, any other type string fails to decode by default.
     */
    @Serializable
    public enum class Type(public val value: String) {
        /**
         * SerialName sets the JSON text; value repeats it for code needing the raw string.
         */
        @SerialName("session.next.revert.cleared")
        SESSION_PERIOD_NEXT_PERIOD_REVERT_PERIOD_CLEARED("session.next.revert.cleared"),
    }
}
