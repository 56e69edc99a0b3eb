/*
 * Holds the body of a question reply: a session identifier, a request identifier and the answers.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both identifiers default to empty strings, but answers has no default; each answer is itself a
 * list of strings.
 */
@Serializable
data class GlobalEventPayloadAnyOf78Properties (

    @SerialName(value = "sessionID")
    val sessionID: kotlin.String = "",

    @SerialName(value = "requestID")
    val requestID: kotlin.String = "",

    @SerialName(value = "answers")
    val answers: kotlin.collections.List<kotlin.collections.List<kotlin.String>>

)
