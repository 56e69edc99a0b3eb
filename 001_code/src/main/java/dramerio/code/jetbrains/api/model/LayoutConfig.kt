/*
 * Defines the two layout modes serialized as "auto" and "stretch", with encode and decode helpers
 * that convert between entries and their lowercase string values for callers holding untyped data.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class LayoutConfig(val value: String) {
    @SerialName(value = "auto")
    AUTO("auto"),

    @SerialName(value = "stretch")
    STRETCH("stretch");

    override fun toString(): String {
        return value
    }

    companion object {
        /**
         * Returns null for anything that is not a LayoutConfig, so other types never produce a
         * string.
         */
        fun encode(data: Any?): String? {
            return if (data is LayoutConfig) {
                data.toString()
            } else null
        }

        // Matches either the same entry or its value, ignoring case.
        fun decode(data: Any?): LayoutConfig? {
            return data?.let {
                val normalizedData = it.toString().lowercase()
                // Lowercases both sides, so "Stretch" or "STRETCH" yields STRETCH, while unmatched
                // text or null input returns null.
                entries.firstOrNull { entry ->
                    (data === entry) || (normalizedData == entry.toString().lowercase())
                }
            }
        }
    }
}
