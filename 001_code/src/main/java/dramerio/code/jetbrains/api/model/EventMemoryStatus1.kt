/*
 * Models a serializable memory-status event made of an id, a type tag and its properties.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EventMemoryStatus1(
    val id:String = "",
    val type: Type,
    val properties:EventMemoryStatus1Properties
){
    @Serializable
    enum class Type(val value: String) {
        /**
         * SerialName encodes and decodes this constant as the string memory.status.
         */
        @SerialName("memory.status") MEMORY_PERIOD_STATUS("memory.status");
    }
}
