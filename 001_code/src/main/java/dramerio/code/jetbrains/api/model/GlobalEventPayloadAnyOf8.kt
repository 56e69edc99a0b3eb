/*
 * Models a kotlinx-serializable event payload with properties, whose only accepted type tag is
 * message removal.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GlobalEventPayloadAnyOf8(
    val id: String = "",
    val type: Type,
    val properties: GlobalEventPayloadAnyOf8Properties,
) {
    @Serializable
    enum class Type(val value: String) {
        /**
         * Encoding and decoding use this serial name instead of the constant's own name.
         */
        @SerialName("message.removed")
        MESSAGE_PERIOD_REMOVED("message.removed"),
    }
}
