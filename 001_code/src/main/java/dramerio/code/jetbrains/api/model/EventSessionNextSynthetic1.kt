/*
 * Serializable event holding an id, empty when absent, a fixed type tag and a properties payload.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EventSessionNextSynthetic1(
    val id: kotlin.String = "",
    val type: Type,
    val properties: GlobalEventPayloadAnyOf16Properties,
) {

    @Serializable
    enum class Type(val value: kotlin.String) {

        /**
         * The only type value accepted in JSON is "session.next.synthetic".
         */
        @SerialName(value = "session.next.synthetic")
        SESSION_PERIOD_NEXT_PERIOD_SYNTHETIC("session.next.synthetic");
    }
}
