/*
 * Serializable pair of Long values, created and completed; absent keys decode to 0 and null
 * respectively.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AssistantMessageTime(
    @SerialName("created")
    val created: Long = 0,
    @SerialName("completed")
    val completed: Long? = null,
)
