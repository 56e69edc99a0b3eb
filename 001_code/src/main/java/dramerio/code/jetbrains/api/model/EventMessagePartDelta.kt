/*
 * Models a serializable event that carries a message part delta, tagged by a type field, with its
 * payload held in properties.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EventMessagePartDelta(
    val id: String = "",
    val type: Type,
    val properties: GlobalEventPayloadAnyOf43Properties,
) {
    @Serializable
    enum class Type(val value: String) {
        @SerialName("message.part.delta") MESSAGE_PERIOD_PART_PERIOD_DELTA("message.part.delta");
    }
}
