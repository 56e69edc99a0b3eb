/*
 * One prompt entry of text or select type, deserialized with kotlinx.serialization; type is
 * required, while absent fields fall back to empty or null defaults.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class IntegrationOAuthMethodPromptsInner(@SerialName("type") val type: Type, @SerialName("key") val key: String = "", @SerialName("message") val message: String = "", @SerialName("options") val options: List<ProviderAuthMethodPromptsInnerAnyOf1OptionsInner> = emptyList(), @SerialName("placeholder") val placeholder: String? = null, @SerialName("when") val `when`: IntegrationWhen? = null) {
    @Serializable
    enum class Type(val value: String) {
        /**
         * Each constant's SerialName equals its value string, so the JSON form and value always
         * agree.
         */
        @SerialName("text") TEXT("text"), @SerialName("select") SELECT("select")
    }
}
