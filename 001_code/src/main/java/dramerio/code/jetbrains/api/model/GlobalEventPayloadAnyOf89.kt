/*
 * Holds one serialized global event: a string id, a single-valued type, and properties decoded by
 * a contextual serializer.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GlobalEventPayloadAnyOf89(
    @SerialName("id")
    val id: String = "",
    @SerialName("type")
    val type: Type,
    @SerialName("properties")
    @Contextual
    val properties: Any,
) {
    @Serializable
    enum class Type(val value: String) {
        /**
         * The only wire value this type accepts.
         */
        @SerialName("global.disposed") GLOBAL_PERIOD_DISPOSED("global.disposed"),
    }
}
