/*
 * Serializable description of a file part, where only type must be given and the other fields have
 * defaults.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FilePartInput(
    val type: Type,
    val mime: String = "",
    val url: String = "",
    val id: String? = null,
    val filename: String? = null,
    val source: FilePartSource? = null,
) {
    @Serializable
    enum class Type(val value: String) {
        /**
         * The serialized name and the value property both hold "file".
         */
        @SerialName("file") FILE("file"),
    }
}
