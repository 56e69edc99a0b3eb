/*
 * Serializable Qdrant connection settings, a URL and API key, both null when omitted.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Serializable

@Serializable
data class IndexingConfigQdrant(
    val url: String? = null,
    val apiKey: String? = null
)
