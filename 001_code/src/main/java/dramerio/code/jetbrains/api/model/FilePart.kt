/*
 * Holds a file part of a message for kotlinx.serialization; every field but type has a default, so
 * decoding fills absent keys, while a missing "type" makes decoding fail.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FilePart(
    @SerialName("id") val id: String = "",
    @SerialName("sessionID") val sessionID: String = "",
    @SerialName("messageID") val messageID: String = "",
    @SerialName("type") val type: Type,
    @SerialName("mime") val mime: String = "",
    @SerialName("url") val url: String = "",
    @SerialName("filename") val filename: String? = null,
    @SerialName("source") val source: FilePartSource? = null,
) {
    /**
     * The only constant is written and read as "file" through its SerialName, and value repeats
     * that string for use outside the serializer.
     */
    @Serializable
    enum class Type(val value: String) { @SerialName("file") FILE("file") }
}
