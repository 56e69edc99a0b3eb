/*
 * Describes a session network reply event for kotlinx serialization, with an id, a single-value
 * type tag and a properties payload, each read from the JSON key named in its SerialName.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Session network replied
 */
@Serializable
data class EventSessionNetworkReplied(
@SerialName(value = "id") val id: kotlin.String = "",
@SerialName(value = "type") val type: EventSessionNetworkReplied.Type,
@SerialName(value = "properties") val properties: GlobalEventPayloadAnyOf61Properties,
) {

    @Suppress("NESTED_CLASS_IN_EXTERNAL_INTERFACE")
    @Serializable
    enum class Type(val value: kotlin.String) {
        /**
         * The only constant, so decoding JSON whose type holds any other string fails instead of
         * yielding this event.
         */
        @SerialName(value = "session.network.replied") SESSION_PERIOD_NETWORK_PERIOD_REPLIED("session.network.replied");
    }

}
