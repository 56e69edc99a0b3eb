/*
 * Serializable result of removing a worktree; the defaults let decoding succeed when the payload
 * omits any field.
 */
package dramerio.code.rpc.dto

import kotlinx.serialization.Serializable

@Serializable
data class RemoveWorktreeResultDto(
    val ok: Boolean = false,
    val error: String? = null,
    val locked: Boolean = false,
    val nestedPaths: List<String> = emptyList(),
)
