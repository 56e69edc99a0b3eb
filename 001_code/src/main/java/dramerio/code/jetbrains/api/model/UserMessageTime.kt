/*
 * Serializable holder of one Double created value, which defaults to 0.0 when absent.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Serializable

@Serializable
data class UserMessageTime(
    val created: Double = 0.0,
)
