package dramerio.code.rpc.dto

import kotlinx.serialization.Serializable

/**
 * One run configuration entry; id, name, type required, via optional.
 */
@Serializable
data class RunConfigDto(
    val id: String,
    val name: String,
    val type: String,
    val via: String? = null,
)
