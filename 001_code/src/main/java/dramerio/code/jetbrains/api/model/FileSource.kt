/*
 * Serializable source descriptor that pairs a text part with a type tag and an optional path.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FileSource(
    @SerialName("text")
    val text: FilePartSourceText,
    @SerialName("type")
    val type: Type,
    @SerialName("path")
    val path: String = "",
) {
    @Serializable
    enum class Type(val value: String) {
        /**
         * Encoding uses the SerialName annotation, not the value property.
         */
        @SerialName("file")
        FILE("file"),
    }
}
