/*
 * Holds optional provider metadata; each field defaults to null when absent from input.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Serializable

@Serializable
data class ProviderMetadata(
    val noteKey: String? = null,
    val icon: String? = null,
    val priority: Long? = null
)
