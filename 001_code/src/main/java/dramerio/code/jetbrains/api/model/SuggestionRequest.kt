/*
 * Holds a suggestion request body for kotlinx serialization; every property has a default, so JSON
 * lacking any key still decodes.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The defaults are empty strings and an empty action list, while blocking and tool stay null
 * unless set.
 */
@Serializable
data class SuggestionRequest (

    @SerialName(value = "id")
    val id: kotlin.String = "",

    @SerialName(value = "sessionID")
    val sessionID: kotlin.String = "",

    @SerialName(value = "text")
    val text: kotlin.String = "",

    @SerialName(value = "actions")
    val actions: kotlin.collections.List<SuggestionRequestActionsInner> = listOf(),

    @SerialName(value = "blocking")
    val blocking: kotlin.Boolean? = null,

    @SerialName(value = "tool")
    val tool: SuggestionRequestTool? = null

)
