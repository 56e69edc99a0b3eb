/*
 * Describes a select-style auth prompt for kotlinx.serialization, holding its options and an
 * optional when condition.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only type must appear in the input; an absent key, message, options or when falls back to its
 * default.
 */
@Serializable
data class ProviderAuthMethodPromptsInnerAnyOf1 (

    @SerialName(value = "type")
    val type: Type,

    @SerialName(value = "key")
    val key: String = "",

    @SerialName(value = "message")
    val message: String = "",

    @SerialName(value = "options")
    val options: List<ProviderAuthMethodPromptsInnerAnyOf1OptionsInner> = emptyList(),

    @SerialName(value = "when")
    val `when`: ProviderAuthMethodPromptsInnerAnyOfWhen? = null

)
{

    @Serializable
    enum class Type(val value: String) {

        /**
         * This is the sole constant, so "select" is the only type value this class accepts.
         */
        @SerialName(value = "select") SELECT("select");

    }

}
