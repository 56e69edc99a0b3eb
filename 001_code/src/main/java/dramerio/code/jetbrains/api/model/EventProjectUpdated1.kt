/*
 * Serializable event model for a project update, pairing an optional id with a single-value type
 * tag and a properties payload.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EventProjectUpdated1(
    val id: String = "",
    val type: Type,
    val properties: GlobalEventPayloadAnyOf74Properties,
) {
    @Serializable
    enum class Type(val value: String) {
        /**
         * The JSON name and the value field carry the same string, so either can be matched
         * against incoming events.
         */
        @SerialName("project.updated")
        PROJECT_PERIOD_UPDATED("project.updated"),
    }
}
