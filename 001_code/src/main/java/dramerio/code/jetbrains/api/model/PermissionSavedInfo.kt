package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Serializable

/**
 * Information about a saved permission: its id, project, action and resource.
 */
@Serializable
data class PermissionSavedInfo(
    val id: String = "",
    val projectID: String = "",
    val action: String = "",
    val resource: String = "",
)
