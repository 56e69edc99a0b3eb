/*
 * Serializable patch with an optional ignore list; its null default stays distinct from an empty
 * list.
 */
package dramerio.code.rpc.dto

import kotlinx.serialization.Serializable

@Serializable
data class WatcherPatchDto(
    val ignore: List<String>? = null,
)
