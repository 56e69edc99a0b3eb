/*
 * Serializable holder for one optional apiKey string, which is null unless the input supplies it.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Serializable

@Serializable
data class IndexingConfigOpenai(
    val apiKey: String? = null,
)
