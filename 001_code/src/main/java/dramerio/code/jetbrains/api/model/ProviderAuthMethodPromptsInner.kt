/*
 * Holds one prompt of a provider auth method, decoded by kotlinx.serialization; only type is
 * required, so absent key, message and options decode as empty values and absent placeholder and
 * when decode as null.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ProviderAuthMethodPromptsInner(
    @SerialName("type")
    val type: Type,
    @SerialName("key")
    val key: String = "",
    @SerialName("message")
    val message: String = "",
    @SerialName("options")
    val options: List<ProviderAuthMethodPromptsInnerAnyOf1OptionsInner> = emptyList(),
    @SerialName("placeholder")
    val placeholder: String? = null,
    @SerialName("when")
    val `when`: ProviderAuthMethodPromptsInnerAnyOfWhen? = null,
) {
    /**
     * Each constant's value repeats its serial name; a type string other than text or select fails
     * decoding.
     */
    @Serializable
    enum class Type(val value: String) {
        @SerialName("text")
        TEXT("text"),

        @SerialName("select")
        SELECT("select")
    }
}
