/*
 * Models one event record, an id, a fixed type tag and a properties payload, read from and written
 * to JSON through kotlinx.serialization.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EventSessionNextCompactionDelta1(
    @SerialName(value = "id")
    val id: kotlin.String = "",

    @SerialName(value = "type")
    val type: Type,

    @SerialName(value = "properties")
    val properties: GlobalEventPayloadAnyOf16Properties
) {
    @Serializable
    enum class Type(val value: String) {
        /**
         * As the only constant, it makes decoding reject any other type string, and the SerialName
         * sets the text used on the wire.
         */
        @SerialName(value = "session.next.compaction.delta") SESSION_PERIOD_NEXT_PERIOD_COMPACTION_PERIOD_DELTA("session.next.compaction.delta");
    }
}
