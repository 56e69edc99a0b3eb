/*
 * Serializable option pairing a label with a description, both empty by default.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Serializable

@Serializable
data class QuestionV2Option(
    val label: String = "",
    val description: String = "",
)
