/*
 * Serializable text entry where type is required, while id and text default to empty strings.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SessionMessageAssistantText(
    val type: Type,
    val id: String = "",
    val text: String = ""
) {
    @Serializable
    enum class Type(val value: String) {
        /**
         * SerialName makes TEXT encode and decode as "text".
         */
        @SerialName("text") TEXT("text")
    }
}
