/*
 * Holds one question, its options and optional flags and keys, mapped to and from JSON by
 * kotlinx.serialization under the given serial names.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so JSON lacking any of these keys still decodes; absent nullable
 * flags and keys stay null.
 */
@Serializable
data class QuestionInfo(
    @SerialName("question")
    val question: String = "",
    @SerialName("header")
    val header: String = "",
    @SerialName("options")
    val options: List<QuestionOption> = emptyList(),
    @SerialName("multiple")
    val multiple: Boolean? = null,
    @SerialName("default")
    val default: String? = null,
    @SerialName("questionKey")
    val questionKey: String? = null,
    @SerialName("headerKey")
    val headerKey: String? = null,
    @SerialName("custom")
    val custom: Boolean? = null
)
