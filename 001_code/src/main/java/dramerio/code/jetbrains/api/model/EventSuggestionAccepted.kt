/*
 * Describes an accepted-suggestion event for kotlinx.serialization, pairing an id, a type tag and
 * its properties object.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EventSuggestionAccepted(
    @SerialName("id")
    val id: String = "",

    @SerialName("type")
    val type: Type,

    @SerialName("properties")
    val properties: EventSuggestionAcceptedProperties
) {
    @Serializable
    enum class Type(val value: String) {
        /**
         * Encoded and decoded as "suggestion.accepted", not as the constant's name.
         */
        @SerialName(value = "suggestion.accepted")
        SUGGESTION_PERIOD_ACCEPTED("suggestion.accepted");
    }
}
