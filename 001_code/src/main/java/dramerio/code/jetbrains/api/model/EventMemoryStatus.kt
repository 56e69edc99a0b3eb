/*
 * Describes a memory-status event for kotlinx.serialization, with an id that may be absent, a
 * one-value type tag, and its properties.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EventMemoryStatus(
    @SerialName("id")
    val id: String = "",
    @SerialName("type")
    val type: Type,
    @SerialName("properties")
    val properties: EventMemoryStatusProperties
) {
    @Serializable
    enum class Type(val value: String) {
        /**
         * Encoded and decoded as the string memory.status, not as the constant's name.
         */
        @SerialName("memory.status")
        MEMORY_PERIOD_STATUS("memory.status")
    }
}
