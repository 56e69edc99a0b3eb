/*
 * Models one event payload variant for kotlinx.serialization: an id that defaults to empty when
 * absent, a fixed type tag, and a properties object.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GlobalEventPayloadAnyOf13(
    @SerialName("id")
    val id: String = "",
    @SerialName("type")
    val type: Type,
    @SerialName("properties")
    val properties: GlobalEventPayloadAnyOf13Properties
) {
    @Serializable
    enum class Type(val value: String) {
        /**
         * Decoding accepts only this string for the type field; any other value fails for this
         * variant.
         */
        @SerialName("session.next.moved")
        SESSION_PERIOD_NEXT_PERIOD_MOVED("session.next.moved"),
    }
}
