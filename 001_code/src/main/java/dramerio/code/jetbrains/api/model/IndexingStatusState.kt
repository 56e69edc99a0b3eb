/*
 * Lists indexing states whose display text serves as both serial name and toString result;
 * companion helpers convert values to and from that text.
 */
package dramerio.code.jetbrains.api.model

import java.util.Locale
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class IndexingStatusState(val value: String) {
    @SerialName("Disabled") DISABLED("Disabled"),
    @SerialName("In Progress") IN_PROGRESS("In Progress"),
    @SerialName("Complete") COMPLETE("Complete"),
    @SerialName("Error") ERROR("Error"),
    @SerialName("Standby") STANDBY("Standby");

    companion object {
        /**
         * Any input that is not an entry, including null, gives null.
         */
        fun encode(data: Any?): String? = when (data) {
                is IndexingStatusState -> data.toString()
                else -> null
        }

        /**
         * Returns null for null input or for text that matches no entry.
         */
        fun decode(data: Any?): IndexingStatusState? {
            if (data != null) {
                // Lowercasing both sides with Locale.ROOT makes matching case-insensitive, so "in
                // progress" yields IN_PROGRESS.
                val normalizedData = data.toString().lowercase(Locale.ROOT)
                return IndexingStatusState.entries.firstOrNull {
                    data === it || normalizedData == it.toString().lowercase(Locale.ROOT)
                }
            }

            return null
        }
    }

    override fun toString(): String = value
}
