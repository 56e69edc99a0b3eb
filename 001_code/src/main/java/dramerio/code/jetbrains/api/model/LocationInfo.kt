/*
 * Serializable location record with a directory, a nested project and an optional workspace ID.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only project lacks a default, so decoding requires that key.
 */
@Serializable
data class LocationInfo(
    @SerialName("directory")
    val directory: String = "",
    @SerialName("project")
    val project: LocationInfoProject,
    @SerialName("workspaceID")
    val workspaceID: String? = null
)
