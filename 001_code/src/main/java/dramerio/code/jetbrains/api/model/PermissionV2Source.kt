/*
 * Models the JSON origin of a permission request: a source type plus message and call IDs.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * type is required, and absent IDs decode as empty strings.
 */
@Serializable
data class PermissionV2Source(
    @SerialName("type")
    val type: Type,
    @SerialName("messageID")
    val messageID: String = "",
    @SerialName("callID")
    val callID: String = "",
) {
    @Serializable
    enum class Type(val value: String) {
        @SerialName("tool")
        TOOL("tool")
    }
}
