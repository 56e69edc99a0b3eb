package dramerio.code.rpc.dto

import kotlinx.serialization.Serializable

/**
 * One legacy provider profile; an unsupported one is shown but cannot be migrated.
 */
@Serializable
data class LegacyProviderDto(
    val profile: String,
    val name: String,
    val supported: Boolean,
    val model: String? = null,
)
