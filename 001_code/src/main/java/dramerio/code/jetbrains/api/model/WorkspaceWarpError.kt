/*
 * Serializable error payload that pairs a fixed name tag with MoveSessionErrorData details.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class WorkspaceWarpError(
    @SerialName("name")
    val name: Name,
    @SerialName("data")
    val data: MoveSessionErrorData,
) {
    @Serializable
    enum class Name(val value: String)
    {
        /**
         * This enum has one value, so decoding fails unless the JSON name matches this text.
         */
        @SerialName("WorkspaceWarpError")
        WORKSPACE_WARP_ERROR("WorkspaceWarpError"),
    }
}
