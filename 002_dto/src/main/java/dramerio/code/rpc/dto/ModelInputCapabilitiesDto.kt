package dramerio.code.rpc.dto

import kotlinx.serialization.Serializable

/**
 * Input kinds a model accepts; any kind left out decodes as false.
 */
@Serializable
data class ModelInputCapabilitiesDto(
    val text: Boolean = false,
    val audio: Boolean = false,
    val image: Boolean = false,
    val video: Boolean = false,
    val pdf: Boolean = false,
)
