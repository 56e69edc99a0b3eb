package dramerio.code.rpc.dto

import kotlinx.serialization.Serializable

/**
 * models is keyed by model id.
 */
@Serializable
data class ProviderDto(
    val id: String,
    val name: String,
    val source: String,
    val models: Map<String, ModelDto> = emptyMap(),
)
