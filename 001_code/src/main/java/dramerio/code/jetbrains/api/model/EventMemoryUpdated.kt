/*
 * Describes a memory-updated event for kotlinx.serialization, with an id that defaults to empty, a
 * type tag and status properties.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EventMemoryUpdated(
    val id: String = "",
    val type: Type,
    val properties: EventMemoryStatusProperties
) {
    @Serializable
    enum class Type(val value: String) {
        /**
         * The enum is read and written as this exact string, which the value field repeats.
         */
        @SerialName("memory.updated")
        MEMORY_PERIOD_UPDATED("memory.updated")
    }
}
