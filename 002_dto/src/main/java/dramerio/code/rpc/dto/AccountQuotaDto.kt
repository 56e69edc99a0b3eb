/*
 * Serializable account quota record whose fields are all nullable or defaulted.
 */
package dramerio.code.rpc.dto

import kotlinx.serialization.Serializable

/**
 * Defaults let kotlinx deserialization accept input that omits any field.
 */
@Serializable
data class AccountQuotaDto(
    val remainingPct: Double? = null,
    val resetAt: String? = null,
    val validUntil: String? = null,
    val expired: Boolean = false,
)
