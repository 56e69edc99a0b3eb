/*
 * Serializable record identifying one selected migration session by string id.
 */
package dramerio.code.rpc.dto

import kotlinx.serialization.Serializable

@Serializable
data class MigrationSessionSelectionDto(
    val id: String,
)
