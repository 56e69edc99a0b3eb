/*
 * Pairs a uri string with a Range; a missing uri decodes as "", while a missing range makes
 * decoding fail.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Suppress("PropertyName")
internal data class SymbolLocation(
    @SerialName("uri")
    val uri: String = "",
    @SerialName("range")
    val range: Range
)
