/*
 * Serializable select prompt holding a key, message, option list and optional condition; every
 * field except type falls back to its default when missing from decoded input.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class IntegrationSelectPrompt(
    @SerialName("type") val type: Type,
    @SerialName("key") val key: String = "",
    @SerialName("message") val message: String = "",
    @SerialName("options") val options: List<ProviderAuthMethodPromptsInnerAnyOf1OptionsInner> = emptyList(),
    @SerialName("when") val `when`: IntegrationWhen? = null
) {
    @Serializable
    enum class Type(val value: String) {
        /**
         * Its only constant is written and read as the string given in SerialName.
         */
        @SerialName("select") SELECT("select");
    }
}
