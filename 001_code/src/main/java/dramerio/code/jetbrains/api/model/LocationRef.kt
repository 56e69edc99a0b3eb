/*
 * Serializable pair of a directory, default empty, and optional workspace ID.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Serializable

@Serializable
data class LocationRef(
    val directory: String = "",
    val workspaceID: String? = null
)
