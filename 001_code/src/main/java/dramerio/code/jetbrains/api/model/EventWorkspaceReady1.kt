/*
 * Serializable event record carrying an id, a type tag limited to workspace.ready, and a
 * properties payload.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A missing id decodes as an empty string, while type and properties have no defaults and must be
 * present.
 */
@Serializable

data class EventWorkspaceReady1 (

    @SerialName(value = "id")
    val id: kotlin.String = "",

    @SerialName(value = "type")
    val type: Type,

    @SerialName(value = "properties")
    val properties: ExperimentalProjectCopyGenerateName200Response

) {

    @Serializable
    enum class Type(val value: kotlin.String) {
        @SerialName(value = "workspace.ready") WORKSPACE_PERIOD_READY("workspace.ready");
    }
}
