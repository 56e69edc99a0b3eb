/*
 * Lists the three permission effects with their wire strings and converts them to and from
 * strings.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class PermissionV2Effect(val value: String) {

    @SerialName("allow") ALLOW("allow"),

    @SerialName("deny") DENY("deny"),

    @SerialName("ask") ASK("ask");

    override fun toString(): String = value

    companion object {

        /**
         * Uses the toString override, so ALLOW encodes as "allow". A plain "allow" String is not
         * an enum instance and yields null.
         */
        fun encode(data: Any?): String? = if (data is PermissionV2Effect) "$data" else null

        // Matches either the same enum instance or its value, ignoring case.
        fun decode(data: Any?): PermissionV2Effect? = data?.let {
            val normalizedData = "$it".lowercase()
            // For example, "DENY" lowercases to "deny" and returns DENY. An unknown string or null
            // input returns null.
            values().firstOrNull { enumValue -> it == enumValue || normalizedData == "$enumValue".lowercase() }
        }

    }

}
