package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Serializable

/**
 * Error returned when writing a config overlay, with an optional path and optional issues.
 */
@Serializable
data class ConfigOverlayWriteError (
    val message: String = "",
    val path: String? = null,
    val issues: List<ConfigOverlayWriteErrorIssuesInner>? = null
)
