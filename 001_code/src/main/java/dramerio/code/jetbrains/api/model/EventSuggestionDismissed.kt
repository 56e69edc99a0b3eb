/*
 * Serializable dismissed-suggestion event: an id that defaults to empty, a type tag and its
 * properties.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EventSuggestionDismissed(
    val id: String = "",
    val type: Type,
    val properties: EventSuggestionDismissedProperties,
) {
    @Suppress("EnumEntryName")
    @Serializable
    enum class Type(val value: String) {
        /**
         * JSON carries this serial name rather than the constant name, and value repeats the same
         * string.
         */
        @SerialName("suggestion.dismissed")
        SUGGESTION_PERIOD_DISMISSED("suggestion.dismissed"),
    }
}
