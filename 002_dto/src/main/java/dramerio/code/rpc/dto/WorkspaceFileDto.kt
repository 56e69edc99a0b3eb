/*
 * Serializable record of one workspace entry; a missing directory field decodes as false.
 */
package dramerio.code.rpc.dto

import kotlinx.serialization.Serializable

@Serializable
data class WorkspaceFileDto(
    val path: String,
    val name: String,
    val directory: Boolean = false
)
