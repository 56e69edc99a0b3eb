/*
 * Serializable record of a file part's origin: source kind, text and range are required, while
 * path, name, kind, clientName and uri default to empty or zero when absent.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FilePartSource(
    val text: FilePartSourceText,
    val type: Type,
    val path: String = "",
    val range: Range,
    val name: String = "",
    val kind: Long = 0L,
    val clientName: String = "",
    val uri: String = "",
){
    @Serializable
    enum class Type(val value: String) {
        @SerialName("file")
        FILE("file"),
        @SerialName("symbol")
        SYMBOL("symbol"),
        @SerialName("resource")
        RESOURCE("resource"),
    }
}
