/*
 * Session and request identifiers of a dismissed suggestion, each empty when omitted.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Serializable

@Serializable
data class EventSuggestionDismissedProperties(
    val sessionID: String = "",
    val requestID: String = "",
)
