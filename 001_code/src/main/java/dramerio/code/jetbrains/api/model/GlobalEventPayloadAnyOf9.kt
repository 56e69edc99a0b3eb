/*
 * Holds a serializable event payload with an id (empty when absent), a single-valued type and its
 * properties.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GlobalEventPayloadAnyOf9(
    val id: String = "",
    val type: Type,
    val properties: GlobalEventPayloadAnyOf9Properties

) {
    @Serializable
    enum class Type(val value: String) {
        /**
         * SerialName makes JSON read and write this constant as the dotted string rather than its
         * enum name.
         */
        @SerialName("message.part.updated") MESSAGE_PERIOD_PART_PERIOD_UPDATED("message.part.updated"),
    }
}
