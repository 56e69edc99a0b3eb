/*
 * Carries the details of an accepted-suggestion event, nested under its properties.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Absent ids decode as empty strings and an absent index as 0; action has no default, so it is
 * required.
 */
@Serializable
data class EventSuggestionAcceptedProperties(
    @SerialName("sessionID")
    val sessionID: String = "",

    @SerialName("requestID")
    val requestID: String = "",

    @SerialName("index")
    val index: Long = 0,

    @SerialName("action")
    val action: SuggestionRequestActionsInner
)
