/*
 * Describes a serializable event with an optional id, a type tag fixed to a message part delta,
 * and a required properties payload.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class EventMessagePartDelta1(
    @SerialName(value = "id")
    public val id: String = "",
    @SerialName(value = "type")
    public val type: Type,
    @SerialName(value = "properties")
    public val properties: GlobalEventPayloadAnyOf43Properties
) {

    @Serializable
    public enum class Type(
        public val value: String
    ) {
        /**
         * The JSON text "message.part.delta" decodes to this constant, and the value field holds
         * the same string for use in code.
         */
        @SerialName(value = "message.part.delta")
        MESSAGE_PERIOD_PART_PERIOD_DELTA("message.part.delta")
    }
}
