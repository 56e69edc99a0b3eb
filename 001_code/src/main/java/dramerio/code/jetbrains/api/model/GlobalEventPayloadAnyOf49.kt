/*
 * Models one kind of global event payload for kotlinx serialization: an id, a fixed type tag and
 * untyped properties that need a contextual serializer.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GlobalEventPayloadAnyOf49 (

    @SerialName("id")
    val id: String = "",

    @SerialName("type")
    val type: Type,

    @SerialName("properties")
    @Contextual val properties: kotlin.Any
) {

    @Serializable
    enum class Type(val value: String) {
        /**
         * This is the only constant, so default decoding rejects any other type string.
         */
        @SerialName(value = "reference.updated") REFERENCE_PERIOD_UPDATED("reference.updated");
    }
}
