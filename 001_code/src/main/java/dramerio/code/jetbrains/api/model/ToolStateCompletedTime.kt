package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Serializable

/**
 * Time info for a completed tool state.
 */
@Serializable
data class ToolStateCompletedTime(
    val start: Long = 0,
    val end: Long = 0,
    val compacted: Long? = null,
)
