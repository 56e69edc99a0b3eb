/*
 * Serializable account tier record; reason may be null and default is false when omitted.
 */
package dramerio.code.rpc.dto

import kotlinx.serialization.Serializable

@Serializable
data class AccountTierDto(
    val id: String,
    val name: String,
    val available: Boolean,
    val reason: String? = null,
    val default: Boolean = false,
)
