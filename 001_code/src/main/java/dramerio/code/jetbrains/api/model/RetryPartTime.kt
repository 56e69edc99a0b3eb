/*
 * Holds a retry's creation time, which defaults to zero when absent.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Serializable

@Serializable
data class RetryPartTime(
    val created: Long = 0L
)
