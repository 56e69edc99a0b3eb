/*
 * Serializable payload listing a session's questions; absent fields decode to empty or null
 * defaults.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Serializable

/**
 * The defaults let kotlinx.serialization decode input missing any of these fields; blocking and
 * tool stay null.
 */
@Serializable
public data class GlobalEventPayloadAnyOf77Properties(
    val id: String = "",
    val sessionID: String = "",
    val questions: List<QuestionInfo> = emptyList(),
    val blocking: Boolean? = null,
    val tool: QuestionTool? = null
)
