/*
 * Holds session timestamps for kotlinx serialization; created and updated default to zero when
 * their keys are absent, while compacting and archived stay null unless present.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SessionTime(
    @SerialName("created")
    val created: Long = 0L,
    @SerialName("updated")
    val updated: Long = 0L,
    @SerialName("compacting")
    val compacting: Long? = null,
    @SerialName("archived")
    val archived: Double? = null,
)
