/*
 * Serializable tool content item that pairs a type tag with text.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoding needs `type`, which has no default, while a missing `text` becomes an empty string.
 */
@Serializable
data class ToolTextContent(

    @SerialName("type")
    val type: Type,

    @SerialName("text")
    val text: String = ""
) {

    /**
     * The only supported value is `"text"`.
     */
    @Serializable
    enum class Type(val value: String) {
        @SerialName("text")
        TEXT("text")
    }
}
