/*
 * Serializable request holding an id, a session id, questions and an optional tool; every field
 * has a default, so JSON missing any key still decodes.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class QuestionV2Request(
    @SerialName("id") val id: String = "",
    @SerialName("sessionID") val sessionID: String = "",
    @SerialName("questions") val questions: List<QuestionV2Info> = emptyList(),
    @SerialName("tool") val tool: QuestionV2Tool? = null,
)
