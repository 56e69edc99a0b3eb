/*
 * Models a serializable event whose type has one allowed value and whose properties are encoded by
 * a serializer registered at runtime.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EventReferenceUpdated1(
    val id: String = "",
    val type: Type,
    @Contextual val properties: Any
) {
    @Serializable
    enum class Type(val value: String) {
        /**
         * The serial name and the value hold the same string, so change both together.
         */
        @SerialName("reference.updated") REFERENCE_PERIOD_UPDATED("reference.updated"),
    }
}
