/*
 * Defines the kotlinx.serialization shape of one sync event: type and data must be present, while
 * id, aggregateID and seq fall back to empty strings and 0.0 when absent.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SyncEventSessionNextToolSuccessSyncEvent(
    @SerialName(value = "type")
    val type: Type,
    @SerialName(value = "id")
    val id: String = "",
    @SerialName(value = "seq")
    val seq: Double = 0.0,
    @SerialName(value = "aggregateID")
    val aggregateID: String = "",
    @SerialName(value = "data")
    val `data`: GlobalEventPayloadAnyOf34Properties,
) {
    @Serializable
    enum class Type(val value: String) {
        /**
         * This SerialName string, not the enum constant's name, is the text read and written for
         * the type field.
         */
        @SerialName(value = "session.next.tool.success.1")
        SESSION_PERIOD_NEXT_PERIOD_TOOL_PERIOD_SUCCESS_PERIOD1("session.next.tool.success.1"),
    }
}
