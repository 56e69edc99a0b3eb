/*
 * Kotlinx serialization model for one event: an id, a fixed type tag and its properties payload.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Input without id decodes with the default, but type and properties have none, so decoding fails
 * when either is absent.
 */
@Serializable
data class EventSessionNextShellEnded(
    @SerialName("id")
    val id: String = "",
    @SerialName("type")
    val type: Type,
    @SerialName("properties")
    val properties: GlobalEventPayloadAnyOf19Properties,
) {
    @Serializable
    enum class Type(val value: String) {
        /**
         * JSON reads and writes this SerialName string; value holds the same text for code that
         * needs the raw tag.
         */
        @SerialName("session.next.shell.ended")
        SESSION_PERIOD_NEXT_PERIOD_SHELL_PERIOD_ENDED("session.next.shell.ended"),
    }
}
