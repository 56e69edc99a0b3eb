/*
 * Holds one event decoded with kotlinx.serialization: the type must match the single enum
 * constant, properties carries the payload, and id falls back to an empty string when the input
 * omits it.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Event of type session.next.tool.input.ended.
 *
 * @property id Event id
 * @property type Event type identifier
 * @property properties Event payload
 */
@Serializable
data class EventSessionNextToolInputEnded(
    @SerialName("id") val id: String = "",
    @SerialName("type") val type: Type,
    @SerialName("properties") val properties: GlobalEventPayloadAnyOf31Properties
) {
    /**
     * Event type identifier
     *
     * Values: SESSION_PERIOD_NEXT_PERIOD_TOOL_PERIOD_INPUT_PERIOD_ENDED
     */
    @Serializable
    enum class Type(val value: kotlin.String) {
        /**
         * The dotted string is what the JSON carries; value repeats it for use in code.
         */
        @SerialName(value = "session.next.tool.input.ended") SESSION_PERIOD_NEXT_PERIOD_TOOL_PERIOD_INPUT_PERIOD_ENDED("session.next.tool.input.ended");
    }
}
