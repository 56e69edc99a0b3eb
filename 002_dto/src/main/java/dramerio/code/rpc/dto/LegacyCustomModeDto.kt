package dramerio.code.rpc.dto

import kotlinx.serialization.Serializable

@Serializable
data class LegacyCustomModeDto(
    val slug: String,
    val name: String,
)
