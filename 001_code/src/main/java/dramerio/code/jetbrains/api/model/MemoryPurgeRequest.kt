/*
 * Purge request carrying one confirm flag, which decodes as false whenever the serialized input
 * omits it.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MemoryPurgeRequest(
    @SerialName("confirm")
    val confirm: Boolean = false,
)
