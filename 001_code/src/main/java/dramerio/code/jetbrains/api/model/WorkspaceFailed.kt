/*
 * Holds a serializable workspace-failure event: a fixed type tag, required error data, and
 * optional metadata, durable and location parts; metadata needs a contextual serializer registered
 * for Any.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class WorkspaceFailed(
    val id: String = "",
    val type: Type,
    val data: MoveSessionErrorData,
    @Contextual
    val metadata: Any? = null,
    val durable: SessionNextAgentSwitchedDurable? = null,
    val location: LocationRef? = null,
) {
    @Serializable
    enum class Type(val value: String) {
        /**
         * Encodes and decodes as "workspace.failed" instead of the constant's name.
         */
        @SerialName("workspace.failed") WORKSPACE_PERIOD_FAILED("workspace.failed");
    }
}
