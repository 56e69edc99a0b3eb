/*
 * Serializable model of a file's contents, marked text or binary, with an optional diff, patch,
 * encoding and MIME type.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only type lacks a default, so it is the one key a decoded payload must contain.
 */
@Serializable
data class FileContent(
    @SerialName("type")
    val type: Type,
    @SerialName("content")
    val content: String = "",
    @SerialName("diff")
    val diff: String? = null,
    @SerialName("patch")
    val patch: FileContentPatch? = null,
    @SerialName("encoding")
    val encoding: Encoding? = null,
    @SerialName("mimeType")
    val mimeType: String? = null,
) {
    /**
     * Wire names come from SerialName; value repeats the same string.
     */
    @Serializable
    enum class Type(val value: String) {
        @SerialName("text")
        TEXT("text"),

        @SerialName("binary")
        BINARY("binary"),
    }

    @Serializable
    enum class Encoding(val value: String) {
        @SerialName("base64")
        BASE64("base64"),
    }
}
