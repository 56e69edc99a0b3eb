/*
 * Models a serializable event with id, type and properties keys; id may be omitted, while
 * properties is contextual, so decoding needs a serializer for Any registered in the module.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EventServerConnected (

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
         * Input whose type holds any other string fails to decode.
         */
        @SerialName("server.connected") SERVER_PERIOD_CONNECTED("server.connected")
    }
}
