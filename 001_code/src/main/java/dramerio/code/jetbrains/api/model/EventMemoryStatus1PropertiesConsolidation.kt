/*
 * Holds the consolidation part of a memory status event for kotlinx serialization; only the
 * trigger is typed, while the operation count, cost and token fields stay raw JSON of any shape.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
public data class EventMemoryStatus1PropertiesConsolidation(
    @SerialName("trigger")
    public val trigger: Trigger,
    @SerialName("operationCount")
    public val operationCount: JsonElement,
    @SerialName("cost")
    public val cost: JsonElement,
    @SerialName("tokens")
    public val tokens: JsonElement,
) {
    /**
     * Each constant's SerialName equals its value string, and a trigger string not listed here
     * fails decoding.
     */
    @Serializable
    public enum class Trigger(
        public val `value`: String,
    ) {
        @SerialName("explicit")
        EXPLICIT("explicit"),
        @SerialName("turn-close")
        TURN_CLOSE("turn-close"),
        @SerialName("rebuild")
        REBUILD("rebuild"),
    }
}
