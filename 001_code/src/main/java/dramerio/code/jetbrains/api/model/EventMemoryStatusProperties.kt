/*
 * Describes a memory status event's payload decoded with kotlinx.serialization, where a required
 * state and project combine with optional session, reason, consolidation and detail parts.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A missing directory decodes as an empty string and a missing enabled as false, while state and
 * project have no default, so input lacking them fails to decode.
 */
@Serializable
data class EventMemoryStatusProperties(
    @SerialName("directory")
    val directory: String = "",
    @SerialName("enabled")
    val enabled: Boolean = false,
    @SerialName("state")
    val state: State,
    @SerialName("project")
    val project: EventMemoryStatusPropertiesProject,
    @SerialName("sessionID")
    val sessionID: String? = null,
    @SerialName("reason")
    val reason: String? = null,
    @SerialName("consolidation")
    val consolidation: EventMemoryStatusPropertiesConsolidation? = null,
    @SerialName("detail")
    val detail: EventMemoryStatusPropertiesDetail? = null,
) {
    /**
     * Each constant's value repeats its serialized name, so that name can be read without a
     * serializer.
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
