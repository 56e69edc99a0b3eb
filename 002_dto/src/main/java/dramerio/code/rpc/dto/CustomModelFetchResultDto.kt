/*
 * Serializable result of model names, optional error text and envMissing flag, each defaulting
 * when absent.
 */
package dramerio.code.rpc.dto

import kotlinx.serialization.Serializable

@Serializable
data class CustomModelFetchResultDto(
    val models: List<String> = emptyList(),
    val error: String? = null,
    val envMissing: Boolean = false,
)
