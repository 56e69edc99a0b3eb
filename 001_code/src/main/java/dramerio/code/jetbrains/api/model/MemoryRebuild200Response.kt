/*
 * Holds a serialized response whose root defaults to empty when missing, while state and index
 * have no defaults and must be present.
 */
package dramerio.code.jetbrains.api.model

@kotlinx.serialization.Serializable
data class MemoryRebuild200Response(@kotlinx.serialization.SerialName("root") val root: kotlin.String = "", @kotlinx.serialization.SerialName("state") val state: MemoryShow200ResponseState, @kotlinx.serialization.SerialName("index") val index: MemoryRebuild200ResponseIndex)
