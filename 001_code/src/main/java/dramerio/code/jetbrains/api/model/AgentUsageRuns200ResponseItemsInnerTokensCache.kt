/*
 * Read and write cache token counts; either count missing from the serialized input decodes as
 * zero.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AgentUsageRuns200ResponseItemsInnerTokensCache(
    @SerialName("read") val read: Long = 0,
    @SerialName("write") val write: Long = 0,
)
