/*
 * Error details; the defaults let message and retries be left out when decoding.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Serializable

@Serializable
data class StructuredOutputErrorData(
    val message: String = "",
    val retries: Long = 0L
)
