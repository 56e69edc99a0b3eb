package dramerio.code.rpc.dto

import kotlinx.serialization.Serializable

/**
 * Token counts of a message or step; the engine's nested cache counts are flattened into cacheRead and
 * cacheWrite. Every count defaults to 0.
 */
@Serializable
data class TokensDto(
    val input: Long = 0,
    val output: Long = 0,
    val reasoning: Long = 0,
    val cacheRead: Long = 0,
    val cacheWrite: Long = 0,
)
