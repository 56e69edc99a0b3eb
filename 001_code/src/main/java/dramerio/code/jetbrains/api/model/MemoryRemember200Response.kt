package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MemoryRemember200Response(

    @SerialName("operationCount") val operationCount: kotlin.Double = 0.0,

    @SerialName("added") val added: kotlin.Double = 0.0,

    @SerialName("removed") val removed: kotlin.Double = 0.0,

    @SerialName("skipped") val skipped: kotlin.collections.List<MemoryRemember200ResponseSkippedInner> = emptyList(),

    @SerialName("index") val index: MemoryRebuild200ResponseIndex

)
