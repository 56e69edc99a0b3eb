/*
 * A serializable event record with an identifier, a single-valued type tag and a properties
 * payload.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EventWorkspaceReady(
    val id: String = "",
    val type: Type,
    val properties: ExperimentalProjectCopyGenerateName200Response
) {
    @Serializable
    enum class Type(val value: String) {
        /**
         * Serialization reads and writes this constant as "workspace.ready".
         */
        @SerialName("workspace.ready") WORKSPACE_PERIOD_READY("workspace.ready")
    }
}
