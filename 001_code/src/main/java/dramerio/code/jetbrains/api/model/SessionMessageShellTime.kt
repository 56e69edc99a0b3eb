/*
 * Holds a created time and an optional completed time, serialized with kotlinx.serialization.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * When decoding, a missing created key becomes 0.0 and a missing completed key becomes null.
 */
@Serializable
data class SessionMessageShellTime(
    @SerialName("created")
    val created: Double = 0.0,
    @SerialName("completed")
    val completed: Double? = null
)
