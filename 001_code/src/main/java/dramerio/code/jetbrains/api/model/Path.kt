/*
 * Serializable set of five path strings, each bound to its same-named JSON key and left as an
 * empty string when that key is missing.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Path(
    @SerialName("home")
    val home: String = "",
    @SerialName("state")
    val state: String = "",
    @SerialName("config")
    val config: String = "",
    @SerialName("worktree")
    val worktree: String = "",
    @SerialName("directory")
    val directory: String = "",
)
