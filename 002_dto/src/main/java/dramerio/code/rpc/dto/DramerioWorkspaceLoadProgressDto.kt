/*
 * Holds four serializable boolean flags for workspace load progress.
 */
package dramerio.code.rpc.dto

import kotlinx.serialization.Serializable

/**
 * Fields missing from the input decode as false through the constructor defaults.
 */
@Serializable
data class DramerioWorkspaceLoadProgressDto(
    val providers: Boolean = false,
    val agents: Boolean = false,
    val commands: Boolean = false,
    val skills: Boolean = false
)
