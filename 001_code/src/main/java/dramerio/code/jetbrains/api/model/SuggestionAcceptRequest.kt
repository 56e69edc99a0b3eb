/*
 * Serializes one accepted-suggestion index as JSON field "index", defaulting to zero.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SuggestionAcceptRequest (

    @SerialName(value = "index")
    val index: Long = 0

)
