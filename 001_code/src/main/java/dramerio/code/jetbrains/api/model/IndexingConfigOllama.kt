/*
 * Serializable holder for one optional baseUrl string, which defaults to null when input omits it.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Serializable

@Serializable
data class IndexingConfigOllama(
    val baseUrl: String? = null,
)
