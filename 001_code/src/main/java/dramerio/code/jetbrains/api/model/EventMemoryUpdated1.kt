/*
 * Models a memory-updated event as an id, a type tag and a properties payload, read and written
 * with kotlinx.serialization.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EventMemoryUpdated1(
    @SerialName("id")
    val id: String = "",
    @SerialName("type")
    val type: Type,
    @SerialName("properties")
    val properties: EventMemoryStatus1Properties,
) {
    @Serializable
    enum class Type(val value: String) {
        @SerialName("memory.updated") MEMORY_PERIOD_UPDATED("memory.updated");
    }
}
