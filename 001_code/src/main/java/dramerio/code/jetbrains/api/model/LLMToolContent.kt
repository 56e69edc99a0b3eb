package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Tool output content, the union of [ToolTextContent] (type text: text) and [ToolFileContent]
 * (type file: uri, mime, name) merged into one class; the fields of the other kind stay empty.
 */
@Serializable
data class LLMToolContent(
    @SerialName("type")
    val type: Type,
    @SerialName("text")
    val text: String = "",
    @SerialName("uri")
    val uri: String = "",
    @SerialName("mime")
    val mime: String = "",
    @SerialName("name")
    val name: String? = null,
) {
    @Serializable
    enum class Type(val value: String) {
        @SerialName("text") TEXT("text"),
        @SerialName("file") FILE("file"),
    }
}
