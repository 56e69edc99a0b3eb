/*
 * Start time of a running tool; a missing start deserializes as zero.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Serializable

@Serializable
public data class ToolStateRunningTime(
    val start: Long = 0,
)
