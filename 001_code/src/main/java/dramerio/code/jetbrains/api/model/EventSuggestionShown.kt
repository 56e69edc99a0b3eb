/*
 * Serializable event that records a shown suggestion, carrying an id that defaults to empty, a
 * type tag and the SuggestionRequest as its properties.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EventSuggestionShown(
    @SerialName("id")
    val id: String = "",
    @SerialName("type")
    val type: Type,
    @SerialName("properties")
    val properties: SuggestionRequest
) {
    @Serializable
    enum class Type(val value: String) {
        /**
         * The SerialName makes kotlinx serialization write this string, not the constant's name.
         */
        @SerialName("suggestion.shown")
        SUGGESTION_PERIOD_SHOWN("suggestion.shown");
    }
}
