package dramerio.code.rpc.dto

import kotlinx.serialization.Serializable

/**
 * A shared session offered for import. Only id is required.
 */
@Serializable
data class CloudSessionDto(
    val id: String,
    val title: String? = null,
    val gitUrl: String? = null,
    val created: Double = 0.0,
    val updated: Double = 0.0,
)
