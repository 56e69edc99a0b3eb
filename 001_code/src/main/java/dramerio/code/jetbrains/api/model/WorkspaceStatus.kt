/*
 * Serializable model of a workspace status event: a single-value type tag, a status payload, and
 * optional id, metadata, durable and location parts.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Because metadata is typed Any and marked contextual, encoding or decoding a non-null metadata
 * needs a serializer for it registered in the serializers module.
 */
@Serializable
data class WorkspaceStatus(
    val id: String = "",
    val type: Type,
    val data: EventWorkspaceStatusProperties,
    @Contextual
    val metadata: Any? = null,
    val durable: SessionNextAgentSwitchedDurable? = null,
    val location: LocationRef? = null,
) {
    @Serializable
    enum class Type(val value: String) {
        /**
         * In JSON this constant is read and written as "workspace.status", not as its Kotlin name.
         */
        @SerialName("workspace.status")
        WORKSPACE_PERIOD_STATUS("workspace.status")
    }
}
