/*
 * Serializable memory-error event with an optional id, a single-constant type tag and a status
 * properties payload.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EventMemoryError1(
    val id: String = "",
    val type: Type,
    val properties: EventMemoryStatus1Properties
) {
    /** Event type.  */
    @Serializable
    enum class Type constructor(val value: String) {
        /**
         * The serial name matches value, so serialized JSON and the value field carry the same
         * tag.
         */
        @SerialName("memory.error") MEMORY_PERIOD_ERROR("memory.error");
    }

}
