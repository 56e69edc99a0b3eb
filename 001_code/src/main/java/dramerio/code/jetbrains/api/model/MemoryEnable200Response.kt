package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * @param root Project root. Empty string by default.
 */
@Serializable

data class MemoryEnable200Response (

    /* Project root. Empty string by default. */
    @SerialName(value = "root")
    val root: kotlin.String = "",

    @SerialName(value = "state")
    val state: MemoryShow200ResponseState,
    @SerialName(value = "index")
    val index: MemoryEnable200ResponseIndex

)
