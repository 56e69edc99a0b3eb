/*
 * Serializable request with a required branch; omitted baseBranch, existingBranch and fetchBase
 * take their defaults.
 */
package dramerio.code.rpc.dto

import kotlinx.serialization.Serializable

@Serializable
data class CreateWorktreeRequestDto(
    val branch: String,
    val baseBranch: String? = null,
    val existingBranch: Boolean = false,
    val fetchBase: Boolean = false
)
