/*
 * Serializable pair of provider and model IDs, and both fields must be present when decoding.
 */
package dramerio.code.rpc.dto

import kotlinx.serialization.Serializable

@Serializable
data class ModelSelectionDto(
    val providerID: String,
    val modelID: String,
)
