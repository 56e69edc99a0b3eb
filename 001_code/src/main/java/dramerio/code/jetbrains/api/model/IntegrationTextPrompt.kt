/*
 * Models a text prompt for JSON (de)serialization; only type is required, so the other fields may
 * be missing from the input and take their defaults.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class IntegrationTextPrompt(
    @SerialName("type")
    val type: Type,
    @SerialName("key")
    val key: String = "",
    @SerialName("message")
    val message: String = "",
    @SerialName("placeholder")
    val placeholder: String? = null,
    @SerialName("when")
    val `when`: IntegrationWhen? = null,
) {
    @Serializable
    enum class Type(val value: String) {
        /**
         * SerialName maps the JSON string "text" to TEXT.
         */
        @SerialName("text")
        TEXT("text")
    }
}
