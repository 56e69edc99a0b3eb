/*
 * Serializable set of three Long project times; an absent created or updated decodes as zero,
 * while an absent initialized stays null.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ProjectTime(
    @SerialName("created")
    val created: Long = 0,
    @SerialName("updated")
    val updated: Long = 0,
    @SerialName("initialized")
    val initialized: Long? = null,
)
