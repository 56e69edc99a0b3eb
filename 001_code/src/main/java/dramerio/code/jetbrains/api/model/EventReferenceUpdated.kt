/*
 * Models a serializable event whose properties, typed Any, are encoded by a contextual serializer
 * supplied at runtime.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EventReferenceUpdated(
    val id: String = "",
    val type: Type,
    @Contextual
    val properties: Any
) {
    @Serializable
    enum class Type(val value: String) {
        /**
         * The name used in serialized form, matching the constant's value string.
         */
        @SerialName("reference.updated")
        REFERENCE_PERIOD_UPDATED("reference.updated"),
    }
}
