/*
 * Serializable event record for a failed workspace, holding an id, a type tag and
 * MoveSessionErrorData properties.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EventWorkspaceFailed(
    @SerialName("id") val id: String = "",
    @SerialName("type") val type: Type,
    @SerialName("properties") val properties: MoveSessionErrorData,
) {
    @Serializable
    enum class Type(val value: String) {
        /**
         * The only constant, so decoding accepts just this type string.
         */
        @SerialName("workspace.failed") WORKSPACE_PERIOD_FAILED("workspace.failed");
    }
}
