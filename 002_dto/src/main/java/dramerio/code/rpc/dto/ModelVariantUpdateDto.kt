package dramerio.code.rpc.dto

import kotlinx.serialization.Serializable

/**
 * Key/value update for a model variant.
 */
@Serializable
data class ModelVariantUpdateDto(val key: String, val value: String)
