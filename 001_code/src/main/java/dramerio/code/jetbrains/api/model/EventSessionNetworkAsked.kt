/*
 * Describes a serializable event carrying an id, a type tag and a SessionNetworkWait payload.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EventSessionNetworkAsked(
    @SerialName("id")
    val id: String = "",

    @SerialName("type")
    val type: Type,

    @SerialName("properties")
    val properties: SessionNetworkWait
) {
    @Serializable
    enum class Type(val value: String) {
        /**
         * Encodes as session.network.asked; decoding any other type string fails.
         */
        @SerialName("session.network.asked")
        SESSION_PERIOD_NETWORK_PERIOD_ASKED("session.network.asked");
    }
}
