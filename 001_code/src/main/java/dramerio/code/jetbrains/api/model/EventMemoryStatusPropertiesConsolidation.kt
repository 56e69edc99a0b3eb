/*
 * Holds the consolidation part of a memory status event for kotlinx.serialization, with a typed
 * trigger and three fields kept as raw JsonElement so their JSON passes through undecoded.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
data class EventMemoryStatusPropertiesConsolidation(
    @SerialName("trigger")
    val trigger: Trigger,
    @SerialName("operationCount")
    val operationCount: JsonElement,
    @SerialName("cost")
    val cost: JsonElement,
    @SerialName("tokens")
    val tokens: JsonElement,
) {

    @Serializable
    enum class Trigger(val value: String) {
        /**
         * SerialName sets the JSON string for each constant, and value repeats that same string
         * for use in code.
         */
        @SerialName("explicit")
        EXPLICIT("explicit"),
        @SerialName("turn-close")
        TURN_CLOSE("turn-close"),
        @SerialName("rebuild")
        REBUILD("rebuild");
    }
}
