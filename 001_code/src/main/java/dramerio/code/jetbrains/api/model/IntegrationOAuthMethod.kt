/*
 * Serializable model of an OAuth integration method; every field except type has a default, so
 * JSON may omit it.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class IntegrationOAuthMethod(
    val id: String = "",
    val type: Type,
    val label: String = "",
    val prompts: List<IntegrationOAuthMethodPromptsInner>? = null
) {
    @Serializable
    enum class Type(val value: String) {
        /**
         * The SerialName maps the JSON string "oauth" to OAUTH.
         */
        @SerialName(value = "oauth")
        OAUTH("oauth")
    }
}
