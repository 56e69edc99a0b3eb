package dramerio.code.rpc.dto

import kotlinx.serialization.Serializable

/**
 * A legacy provider; supported false means it has no counterpart in the engine and is not migrated.
 */
@Serializable
data class LegacyProviderDto(
    val id: String,
    val name: String = id,
    val supported: Boolean = true,
)
