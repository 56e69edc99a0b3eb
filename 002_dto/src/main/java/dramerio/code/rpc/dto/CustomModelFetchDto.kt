package dramerio.code.rpc.dto

import kotlinx.serialization.Serializable

/**
 * Parameters for fetching models from a custom endpoint.
 */
@Serializable
data class CustomModelFetchDto(
    val baseUrl: String,
    val directory: String,
    val providerId: String? = null,
    val apiKey: String? = null,
    val env: String? = null,
    val headers: Map<String, String> = emptyMap(),
)
