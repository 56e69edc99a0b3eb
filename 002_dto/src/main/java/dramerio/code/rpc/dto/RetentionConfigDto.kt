/*
 * Holds serializable retention settings, with both fields defaulting to null when absent.
 */
package dramerio.code.rpc.dto

import kotlinx.serialization.Serializable

@Serializable
data class RetentionConfigDto(
    val enabled: Boolean? = null,
    val maxAgeDays: Int? = null
)
