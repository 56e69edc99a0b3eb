/*
 * Serializable resource source made of text and a type tag; client name and URI default to empty
 * strings when absent from input.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ResourceSource(
    @SerialName("text")
    val text: FilePartSourceText,
    @SerialName("type")
    val type: Type,
    @SerialName("clientName")
    val clientName: String = "",
    @SerialName("uri")
    val uri: String = ""
) {
    @Serializable
    enum class Type(val value: String) {
        /**
         * The only constant, serialized as "resource".
         */
        @SerialName("resource")
        RESOURCE("resource")
    }
}
