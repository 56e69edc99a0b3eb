/*
 * Carries four serializable Long counts under the keys additions, deletions, ahead and behind.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each count defaults to 0, so a missing key decodes as zero.
 */
@Serializable
data class AgentManagerGitSummary(
    @SerialName("additions")
    val additions: Long = 0,
    @SerialName("deletions")
    val deletions: Long = 0,
    @SerialName("ahead")
    val ahead: Long = 0,
    @SerialName("behind")
    val behind: Long = 0,
)
