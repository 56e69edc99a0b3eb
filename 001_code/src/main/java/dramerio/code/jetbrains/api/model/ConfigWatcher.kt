/*
 * Serializable watcher settings holding an optional ignore list, null when omitted.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Serializable

@Serializable
data class ConfigWatcher(
    val ignore: List<String>? = null,
)
