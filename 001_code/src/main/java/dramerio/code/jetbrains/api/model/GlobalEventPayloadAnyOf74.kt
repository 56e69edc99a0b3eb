/*
 * Models one variant of a global event payload for kotlinx serialization, pairing an id and a
 * fixed type tag with its properties.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GlobalEventPayloadAnyOf74(
    @SerialName(value = "id")
    val id: String = "",
    @SerialName(value = "type")
    val type: Type,
    @SerialName(value = "properties")
    val properties: GlobalEventPayloadAnyOf74Properties
) {
    @Serializable
    enum class Type(val value: String) {
        /**
         * This is the only constant, so a type string other than this one cannot be decoded into
         * this class.
         */
        @SerialName(value = "project.updated") PROJECT_PERIOD_UPDATED("project.updated")
    }
}
