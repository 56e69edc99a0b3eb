/*
 * Serializable RPC result that reports the cleaned items and the errors as two separate lists of
 * strings.
 */
package dramerio.code.rpc.dto

import kotlinx.serialization.Serializable

@Serializable
data class LegacyCleanupReportDto(
    val cleaned: List<String>,
    val errors: List<String>,
)
