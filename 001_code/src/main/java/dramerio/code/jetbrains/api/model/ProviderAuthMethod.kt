/*
 * Describes one provider auth method decoded from JSON: the type is required, the label defaults
 * to empty, and the prompts stay null when absent.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ProviderAuthMethod(
    @SerialName(value = "type")
    val type: Type,

    @SerialName(value = "label")
    val label: String = "",

    @SerialName(value = "prompts")
    val prompts: List<ProviderAuthMethodPromptsInner>? = null
) {
    /**
     * SerialName sets each constant's JSON string, and value holds the same text.
     */
    @Serializable
    enum class Type(val value: String) {
        @SerialName(value = "oauth") OAUTH("oauth"),
        @SerialName(value = "api") API("api");
    }
}
