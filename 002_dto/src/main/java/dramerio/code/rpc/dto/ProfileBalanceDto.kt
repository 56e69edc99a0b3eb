/*
 * Serializable wrapper carrying a single balance value as a Double.
 */
package dramerio.code.rpc.dto

import kotlinx.serialization.Serializable

@Serializable
data class ProfileBalanceDto(
    val balance: Double,
)
