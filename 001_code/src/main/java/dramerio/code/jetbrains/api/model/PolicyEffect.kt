/*
 * Maps the allow and deny policy outcomes to lowercase strings; serialization, toString and the
 * companion's encode and decode helpers all use that same string.
 */
package dramerio.code.jetbrains.api.model

import java.util.Locale

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Suppress("SERIALIZER_TYPE_MISMATCH")
@Serializable
enum class PolicyEffect(val value: String) {
    @SerialName(value = "allow") ALLOW("allow"),
    @SerialName(value = "deny") DENY("deny");

    override fun toString(): String {
        return value
    }

    companion object {
        /**
         * Converts the instance into its string value.
         *
         * @suppress
         */
        fun encode(data: Any?): String? {
            // Only PolicyEffect input is encoded; anything else, strings included, gives null.
            if (data is PolicyEffect) {
                return data.toString()
            }
            return null
        }

        /**
         * Converts a value into the matching instance, ignoring case.
         *
         * @suppress
         */
        fun decode(data: Any?): PolicyEffect? {
            if (data == null) return null

            // Folding with Locale.ROOT turns "DENY" into "deny", which matches DENY; a value that
            // matches no entry gives null.
            val normalizedData = data.toString().lowercase(Locale.ROOT)
            return entries.firstOrNull { entry ->
                data == entry || normalizedData == entry.toString().lowercase(Locale.ROOT)
            }
        }
    }
}
