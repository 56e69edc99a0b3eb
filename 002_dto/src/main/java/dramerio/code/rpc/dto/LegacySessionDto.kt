package dramerio.code.rpc.dto

import kotlinx.serialization.Serializable

/**
 * A legacy session; id is what [MigrationSessionSelectionDto] picks it by.
 */
@Serializable
data class LegacySessionDto(
    val id: String,
    val title: String? = null,
    val updated: Double = 0.0,
)
