/*
 * Serializable holder for one optional directory string, which becomes null when the field is
 * absent.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Serializable

@Serializable
data class IndexingConfigLancedb(
    val directory: String? = null,
)
