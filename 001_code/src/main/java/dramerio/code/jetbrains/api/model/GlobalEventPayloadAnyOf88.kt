/*
 * Models one variant of a global event payload as a serializable record whose type is fixed to one
 * constant and whose properties rely on a contextual serializer.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GlobalEventPayloadAnyOf88(
    @SerialName(value = "id") val id: String = "",
    @SerialName(value = "type") val type: Type,
    @SerialName(value = "properties") @Contextual val properties: Any
) {
    /**
     * @param value A constant value
     */
    @Serializable
    enum class Type(val value: @Serializable String) {
        /**
         * This is the only constant, so decoding any other type string fails.
         */
        @SerialName(value = "server.connected") SERVER_PERIOD_CONNECTED("server.connected")
    }
}
