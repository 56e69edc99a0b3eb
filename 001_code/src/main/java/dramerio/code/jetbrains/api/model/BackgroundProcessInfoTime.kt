/*
 * Serializable start, update and end times; ended defaults to null, the others to zero.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Serializable

@Serializable
data class BackgroundProcessInfoTime(
    val started: Long = 0L,
    val updated: Long = 0L,
    val ended: Long? = null
)
