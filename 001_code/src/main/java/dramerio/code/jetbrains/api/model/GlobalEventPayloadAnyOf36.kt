/*
 * Serializable event payload with an id, a one-value type tag and nested properties; decoding
 * needs type and properties, while id may be absent.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class GlobalEventPayloadAnyOf36(
    @SerialName(value = "id")
    val id: String = "",
    @SerialName(value = "type")
    val type: Type,
    @SerialName(value = "properties")
    val properties: GlobalEventPayloadAnyOf36Properties,
) {
    @Serializable
    public enum class Type(public val value: String) {
        /**
         * SerialName, not the value field, sets the JSON string matched when decoding.
         */
        @SerialName(value = "session.next.retried")
        SESSION_PERIOD_NEXT_PERIOD_RETRIED("session.next.retried"),
    }
}
