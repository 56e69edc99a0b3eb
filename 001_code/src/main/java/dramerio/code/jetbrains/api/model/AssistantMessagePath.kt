/*
 * Serializable pair of path strings, cwd and root; both have defaults, so either key may be absent
 * when decoding.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AssistantMessagePath(
    @SerialName("cwd")
    val cwd: String = "",
    @SerialName("root")
    val root: String = "",
)
