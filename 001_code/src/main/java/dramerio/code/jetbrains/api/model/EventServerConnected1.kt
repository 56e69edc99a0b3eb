/*
 * Serializable event holding id, type and properties; properties is contextual and decodes only
 * with a serializer for Any supplied by the serializers module, and id may be absent.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EventServerConnected1 (

    @SerialName("id")
    val id: String = "",

    /**
     * Values: SERVER_PERIOD_CONNECTED
     */
    @SerialName("type")
    val type: Type,

    @SerialName("properties")
    @Contextual
    val properties: Any
) {

    /**
     * Values: SERVER_PERIOD_CONNECTED
     */
    @Serializable
    enum class Type(val value: String) {
        /**
         * Only this wire string maps to the single enum entry.
         */
        @SerialName("server.connected") SERVER_PERIOD_CONNECTED("server.connected")
    }
}
