/*
 * Serializable model of a session-updated event: an id that defaults to empty when absent, a
 * one-value type tag, and its properties payload.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EventSessionUpdated1(
    @SerialName("id")
    val id: String = "",
    @SerialName("type")
    val type: Type,
    @SerialName("properties")
    val properties: GlobalEventPayloadAnyOf4Properties
){
    @Serializable
    enum class Type(val value: String) {
        /**
         * Serialization reads and writes this entry by its SerialName, not by the value field.
         */
        @SerialName("session.updated")
        SESSION_PERIOD_UPDATED("session.updated");
    }
}
