/*
 * Holds one symbol decoded by kotlinx.serialization: a missing name or kind falls back to "" or 0,
 * but a missing location makes decoding fail.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Suppress("PropertyName")
internal data class Symbol(
    @SerialName("name")
    val name: String = "",
    @SerialName("kind")
    val kind: Long = 0,
    @SerialName("location")
    val location: SymbolLocation
)
