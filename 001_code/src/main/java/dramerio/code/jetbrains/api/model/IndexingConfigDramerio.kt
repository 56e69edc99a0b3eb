/*
 * Serializable indexing settings; each field defaults to null, so absent keys decode without
 * error.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Serializable

@Serializable
data class IndexingConfigDramerio(
    val apiKey: String? = null,
    val baseUrl: String? = null,
    val organizationId: String? = null
)
