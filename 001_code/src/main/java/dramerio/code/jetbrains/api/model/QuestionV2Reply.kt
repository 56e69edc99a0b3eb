/*
 * Serializable reply whose JSON "answers" key holds a list of string lists.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class QuestionV2Reply(@SerialName("answers") val answers: List<List<String>>)
