/*
 * Permission enum serialized as its lowercase value; the companion maps to and from that string,
 * returning null rather than throwing on anything unmappable.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class PermissionAction(val value: String) {
    @SerialName(value = "allow") ALLOW(value = "allow"),
    @SerialName(value = "deny") DENY(value = "deny"),
    @SerialName(value = "ask") ASK(value = "ask");

    override fun toString(): String = value

    companion object {
        fun encode(data: Any?): String? = if (data is PermissionAction) data.toString() else null
        fun decode(data: Any?): PermissionAction? = data?.let {
            val normalizedData = it.toString().lowercase()
            // Accepts the constant itself or any object whose toString matches case-insensitively,
            // so "DENY" decodes to DENY.
            entries.find { e -> it === e || normalizedData == e.toString().lowercase() }
        }
    }
}
