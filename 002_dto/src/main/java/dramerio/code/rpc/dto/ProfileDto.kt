package dramerio.code.rpc.dto

import kotlinx.serialization.Serializable

/**
 * The signed-in profile. currentOrgId is null when working as oneself rather than for one of
 * [organizations]; balance is null when the account has none to show.
 */
@Serializable
data class ProfileDto(
    val organizations: List<ProfileOrganizationDto> = emptyList(),
    val currentOrgId: String? = null,
    val balance: ProfileBalanceDto? = null,
)
