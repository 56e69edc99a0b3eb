/*
 * Decoded JSON body holding operation, added and removed counts, the skipped entries and an index
 * object.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field except index has a default, so JSON without an index key fails to decode.
 */
@Serializable
data class MemoryForget200Response(
    @SerialName("operationCount")
    val operationCount: Double = 0.0,
    @SerialName("added")
    val added: Double = 0.0,
    @SerialName("removed")
    val removed: Double = 0.0,
    @SerialName("skipped")
    val skipped: List<MemoryCorrect200ResponseSkippedInner> = emptyList(),
    @SerialName("index")
    val index: MemoryRebuild200ResponseIndex
)
