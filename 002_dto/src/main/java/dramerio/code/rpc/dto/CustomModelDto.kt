package dramerio.code.rpc.dto

import kotlinx.serialization.Serializable

/**
 * Metadata for a single custom model.
 */
@Serializable
data class CustomModelDto(
    val id: String,
    val name: String = id,
    val reasoning: Boolean = false,
)
