/*
 * Serializable event payload carrying an id, a type tag with only one allowed value, and its
 * properties.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GlobalEventPayloadAnyOf25(
    val id: String = "",
    val type: Type,
    val properties: GlobalEventPayloadAnyOf25Properties,
) {
    @Serializable
    enum class Type(val value: String) {
        /**
         * SerialName makes JSON use the dotted string, so decoding any other type value fails.
         */
        @SerialName("session.next.text.ended")
        SESSION_PERIOD_NEXT_PERIOD_TEXT_PERIOD_ENDED("session.next.text.ended"),
    }
}
