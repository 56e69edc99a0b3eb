/*
 * Serializable index result whose text, byte and token counts (held as doubles) and truncated flag
 * default to empty, zero or false when absent.
 */
package dramerio.code.jetbrains.api.model

@kotlinx.serialization.Serializable
data class MemoryRebuild200ResponseIndex(@kotlinx.serialization.SerialName("text") val text: kotlin.String = "", @kotlinx.serialization.SerialName("bytes") val bytes: kotlin.Double = 0.0, @kotlinx.serialization.SerialName("tokens") val tokens: kotlin.Double = 0.0, @kotlinx.serialization.SerialName("truncated") val truncated: kotlin.Boolean = false)
