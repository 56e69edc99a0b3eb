/*
 * Serializable payload for a memory status event; kotlinx.serialization maps each property to the
 * JSON key named in its SerialName. When their keys are absent, directory decodes as an empty
 * string and enabled as false. State and project have no default and must be present; the other
 * fields decode to null when missing.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EventMemoryStatus1Properties(
    @SerialName("directory")
    val directory: String = "",
    @SerialName("enabled")
    val enabled: Boolean = false,
    @SerialName("state")
    val state: State,
    @SerialName("project")
    val project: EventMemoryStatus1PropertiesProject,
    @SerialName("sessionID")
    val sessionID: String? = null,
    @SerialName("reason")
    val reason: String? = null,
    @SerialName("consolidation")
    val consolidation: EventMemoryStatus1PropertiesConsolidation? = null,
    @SerialName("detail")
    val detail: EventMemoryStatus1PropertiesDetail? = null,
) {
    /**
     * Each constant's SerialName matches its value string, so encoding writes the same text that
     * value holds.
     */
    @Serializable
    enum class State(val value: String) {
        @SerialName("idle")
        IDLE("idle"),

        @SerialName("checking")
        CHECKING("checking"),

        @SerialName("injecting")
        INJECTING("injecting"),

        @SerialName("updating")
        UPDATING("updating"),

        @SerialName("skipped")
        SKIPPED("skipped"),

        @SerialName("error")
        ERROR("error"),
    }
}
