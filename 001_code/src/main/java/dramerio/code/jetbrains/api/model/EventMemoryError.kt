/*
 * Models a memory error event as JSON with an id (empty if absent), a type tag and status
 * properties.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EventMemoryError(
    @SerialName("id")
    val id: String = "",
    @SerialName("type")
    val type: Type,
    @SerialName("properties")
    val properties: EventMemoryStatusProperties,
) {

    @Serializable
    enum class Type(val value: String) {
        /**
         * Serialized as "memory.error", the same text held in value.
         */
        @SerialName("memory.error")
        MEMORY_PERIOD_ERROR("memory.error")
    }
}
