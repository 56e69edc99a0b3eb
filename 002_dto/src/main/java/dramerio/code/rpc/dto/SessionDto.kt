package dramerio.code.rpc.dto

import kotlinx.serialization.Serializable

/**
 * Only id is required. Times are epoch milliseconds as the engine sends them; share is the share URL,
 * null while the session is not shared. capabilities is set for hosted sessions only.
 */
@Serializable
data class SessionDto(
    val id: String,
    val title: String = "",
    val directory: String = "",
    val projectID: String = "",
    val parentID: String? = null,
    val created: Double = 0.0,
    val updated: Double = 0.0,
    val archived: Double? = null,
    val share: String? = null,
    val agent: String? = null,
    val model: ModelSelectionDto? = null,
    val cost: Double? = null,
    val tokens: TokensDto? = null,
    val capabilities: HostedCapabilitiesDto? = null,
)
