package dramerio.code.rpc.dto

import kotlinx.serialization.Serializable

/**
 * Which legacy data to remove: the settings, the stored secrets, the session history.
 */
@Serializable
data class LegacyCleanupTargetsDto(
    val settings: Boolean = false,
    val secrets: Boolean = false,
    val sessions: Boolean = false,
)
