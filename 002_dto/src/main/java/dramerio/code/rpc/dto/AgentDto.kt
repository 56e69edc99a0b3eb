package dramerio.code.rpc.dto

import kotlinx.serialization.Serializable

/**
 * Only name and mode are required; the engine may leave every other field out, which decodes as null.
 */
@Serializable
data class AgentDto(
    val name: String,
    val mode: String,
    val displayName: String? = null,
    val description: String? = null,
    val native: Boolean? = null,
    val hidden: Boolean? = null,
    val color: String? = null,
)
