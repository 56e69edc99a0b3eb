/*
 * Serializable question with text, header and options; every field has a default, so absent keys
 * decode as empty or null.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Serializable

@Serializable
data class QuestionV2Info(
    val question: String = "",
    val header: String = "",
    val options: List<QuestionV2Option> = emptyList(),
    val multiple: Boolean? = null,
    val custom: Boolean? = null,
)
