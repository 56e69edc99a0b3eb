package dramerio.code.rpc.dto

import kotlinx.serialization.Serializable

@Serializable
data class LegacySessionDto(
    val id: String,
    val title: String,
)
