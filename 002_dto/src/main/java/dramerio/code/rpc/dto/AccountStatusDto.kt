package dramerio.code.rpc.dto

import kotlinx.serialization.Serializable

/**
 * Snapshot of whether the user is signed in, with the account's identity,
 * tiers and quota when known.
 */
@Serializable
data class AccountStatusDto(
    val loggedIn: Boolean,
    val email: String? = null,
    val account: AccountIdentityDto? = null,
    val tiers: List<AccountTierDto> = emptyList(),
    val quota: AccountQuotaDto? = null,
    val blocked: AccountErrorDto? = null,
    val stalled: Boolean = false,
)
