/*
 * Carries an id, a session ID, a list of questions and an optional tool, read from and written to
 * the matching JSON keys with kotlinx.serialization.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so input that lacks a key decodes to an empty string, an empty list
 * or a null tool.
 */
@Serializable
data class GlobalEventPayloadAnyOf59Properties (
    @SerialName("id")
    val id: String = "",
    @SerialName("sessionID")
    val sessionID: String = "",
    @SerialName("questions")
    val questions: List<QuestionV2Info> = emptyList(),
    @SerialName("tool")
    val tool: QuestionV2Tool? = null
)
