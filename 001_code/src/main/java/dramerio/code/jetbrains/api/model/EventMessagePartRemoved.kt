/*
 * Holds a serializable event with an id that defaults to empty, a type tag that has only one
 * value, and its properties.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class EventMessagePartRemoved(
    val id: String = "",
    val type: Type,
    val properties: GlobalEventPayloadAnyOf10Properties,
) {
    @Serializable
    public enum class Type(
        public val value: String,
    ) {
        /**
         * SerialName maps this constant to its JSON tag string.
         */
        @SerialName(value = "message.part.removed")
        MESSAGE_PERIOD_PART_PERIOD_REMOVED("message.part.removed"),
    }
}
