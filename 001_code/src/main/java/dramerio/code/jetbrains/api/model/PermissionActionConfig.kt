/*
 * Holds the same three lowercase-serialized permissions as PermissionAction but lists ask first,
 * so entries order and ordinals differ.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class PermissionActionConfig(val value: String) {
    @SerialName(value = "ask") ASK(value = "ask"),
    @SerialName(value = "allow") ALLOW(value = "allow"),
    @SerialName(value = "deny") DENY(value = "deny");

    override fun toString(): String = value

    companion object {
        /**
         * Any other input, even a matching string like "ask", encodes to null.
         */
        fun encode(data: Any?): String? = if (data is PermissionActionConfig) data.toString() else null
        fun decode(data: Any?): PermissionActionConfig? = data?.let {
            val normalizedData = it.toString().lowercase()
            // A string naming no constant, such as "maybe", yields null, while "Ask" yields ASK.
            entries.find { e -> it === e || normalizedData == e.toString().lowercase() }
        }
    }
}
