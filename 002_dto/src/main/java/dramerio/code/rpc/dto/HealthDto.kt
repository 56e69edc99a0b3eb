/*
 * Serializable health report; neither field has a default, so decoding needs both.
 */
package dramerio.code.rpc.dto

import kotlinx.serialization.Serializable

@Serializable
public data class HealthDto(
    val healthy: Boolean,
    val version: String,
)
