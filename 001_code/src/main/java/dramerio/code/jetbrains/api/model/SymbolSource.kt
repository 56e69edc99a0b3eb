/*
 * Serializable model of a symbol's source location: its text, range, path, name and numeric kind,
 * stored under fixed JSON keys; path, name and kind have defaults, so they may be absent.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SymbolSource (
    @SerialName("text")
    val text: FilePartSourceText,
    @SerialName("type")
    val type: Type,
    @SerialName("path")
    val path: String = "",
    @SerialName("range")
    val range: Range,
    @SerialName("name")
    val name: String = "",
    @SerialName("kind")
    val kind: Long = 0
) {
    @Serializable
    enum class Type(val value: String) {
        /**
         * This is the only constant, so a type string other than "symbol" fails to decode.
         */
        @SerialName("symbol")
        SYMBOL("symbol");
    }
}
