package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Serializable

/**
 * A single selectable option.
 */
@Serializable
data class QuestionOption(
    val label: String = "",
    val description: String = "",

    /** Optional key for the label text */
    val labelKey: String? = null,

    /** Optional key for the description text */
    val descriptionKey: String? = null,

    val mode: String? = null
)
