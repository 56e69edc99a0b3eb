/*
 * Log severity enum whose serialized name and string form are the same uppercase text; companion
 * helpers convert between enum values and strings.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Suppress("EnumEntryName")
@Serializable
enum class LogLevel(val value: String) {
    @SerialName("DEBUG") DEBUG("DEBUG"),
    @SerialName("INFO") INFO("INFO"),
    @SerialName("WARN") WARN("WARN"),
    @SerialName("ERROR") ERROR("ERROR");

    override fun toString(): String = value

    companion object {
        inline fun encode(data: Any?) = if (data is LogLevel) "$data" else null
        inline fun decode(data: Any?) = data?.let { value ->
            val normalized = "$value".lowercase()
            // Matches by identity first, else case-insensitively, so "warn" or "Warn" yields WARN;
            // unknown text gives null.
            entries.firstOrNull { value === it || normalized == "$it".lowercase() }
        }
    }
}
