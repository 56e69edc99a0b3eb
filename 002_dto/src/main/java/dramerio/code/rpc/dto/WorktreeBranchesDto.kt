/*
 * Serializable branch listing, where missing fields decode as an empty list or null.
 */
package dramerio.code.rpc.dto

import kotlinx.serialization.Serializable

@Serializable
data class WorktreeBranchesDto(
    val branches: List<String> = emptyList(),
    val current: String? = null,
    val origin: String? = null
)
