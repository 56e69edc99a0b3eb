package dramerio.code.jetbrains.api.model

/**
 * Response of the memory configure call: the memory root and its current state.
 *
 */
@kotlinx.serialization.Serializable
data class MemoryConfigure200Response (
    @kotlinx.serialization.SerialName("root")
    val root: kotlin.String = "",
    @kotlinx.serialization.SerialName("state")
    val state: MemoryShow200ResponseState
)
