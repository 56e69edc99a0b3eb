/*
 * Kotlinx serialization model for an event whose JSON holds an id, a fixed type tag and a
 * properties object.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EventSessionNetworkRejected (
    @SerialName("id")
    val id: String = "",
    @SerialName("type")
    val type: Type,
    @SerialName("properties")
    val properties: GlobalEventPayloadAnyOf61Properties
) {
    @Serializable
    enum class Type (val value: String) {
        /**
         * SerialName maps this constant to the dotted JSON string, and value holds the same text
         * for use in code.
         */
        @SerialName("session.network.rejected") SESSION_PERIOD_NETWORK_PERIOD_REJECTED("session.network.rejected");
    }
}
