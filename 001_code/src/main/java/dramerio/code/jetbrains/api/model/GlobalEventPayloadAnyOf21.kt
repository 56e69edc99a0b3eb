/*
 * Describes one event payload that kotlinx.serialization maps to and from JSON: a string id, a
 * fixed type tag and a nested properties object.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A JSON object without "id" decodes with an empty id, while "type" and "properties" have no
 * defaults and must be present.
 */
@Serializable
public data class GlobalEventPayloadAnyOf21(
    @SerialName(value = "id")
    public val id: String = "",
    @SerialName(value = "type")
    public val type: Type,
    @SerialName(value = "properties")
    public val properties: GlobalEventPayloadAnyOf21Properties,
) {
    @Serializable
    public enum class Type(
        public val `value`: String,
    ) {
        /**
         * This enum has a single constant, so any other "type" string fails to decode into this
         * class.
         */
        @SerialName("session.next.step.ended")
        SESSION_PERIOD_NEXT_PERIOD_STEP_PERIOD_ENDED("session.next.step.ended"),
    }

}
