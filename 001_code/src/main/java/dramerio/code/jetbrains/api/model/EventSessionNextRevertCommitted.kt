/*
 * Models a serializable event holding an id, a single-valued type tag and its properties.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EventSessionNextRevertCommitted(
    val id: String = "",
    val type: Type,
    val properties: GlobalEventPayloadAnyOf42Properties
) {
    @Serializable
    enum class Type(val value: String) {
        /**
         * The serial name sets the exact wire text that this constant is written as and read from.
         */
        @SerialName("session.next.revert.committed")
        SESSION_PERIOD_NEXT_PERIOD_REVERT_PERIOD_COMMITTED("session.next.revert.committed"),
    }
}
