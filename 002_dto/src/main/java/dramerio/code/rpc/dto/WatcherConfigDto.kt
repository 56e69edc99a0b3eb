/*
 * Serializable watcher settings whose ignore list falls back to empty when absent.
 */
package dramerio.code.rpc.dto

import kotlinx.serialization.Serializable

@Serializable
data class WatcherConfigDto(
    val ignore: List<String> = emptyList(),
)
