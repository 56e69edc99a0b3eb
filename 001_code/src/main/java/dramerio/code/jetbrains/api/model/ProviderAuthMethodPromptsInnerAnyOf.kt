/*
 * Models one provider auth prompt for JSON: only type must be present, key and message fall back
 * to empty strings, and placeholder and the `when` condition fall back to null.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ProviderAuthMethodPromptsInnerAnyOf(

    @SerialName("type")
    val type: Type,

    @SerialName("key")
    val key: String = "",

    @SerialName("message")
    val message: String = "",

    @SerialName("placeholder")
    val placeholder: String? = null,

    @SerialName("when")
    val `when`: ProviderAuthMethodPromptsInnerAnyOfWhen? = null

) {

    @Serializable
    enum class Type(val value: String) {

        /**
         * JSON carries the type as "text"; with TEXT the only constant, any other string fails to
         * decode.
         */
        @SerialName(value = "text")
        TEXT("text"),
    }
}
