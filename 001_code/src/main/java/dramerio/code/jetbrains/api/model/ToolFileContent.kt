/*
 * Serializable file reference holding its kind, URI, MIME type and optional name.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ToolFileContent(
    val type: Type,
    val uri: String = "",
    val mime: String = "",
    val name: String? = null) {

    @Serializable
    enum class Type(val value: String) {
        /**
         * The encoded text "file" comes from SerialName, not from the value property.
         */
        @SerialName("file") FILE("file"),
    }
}
