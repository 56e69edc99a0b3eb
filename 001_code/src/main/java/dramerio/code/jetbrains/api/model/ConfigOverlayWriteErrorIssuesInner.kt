/*
 * Serializable message and path list, each defaulting to empty when absent from decoded input.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Serializable

@Serializable
data class ConfigOverlayWriteErrorIssuesInner(
    val message: String = "",
    val path: List<String> = emptyList(),
)
