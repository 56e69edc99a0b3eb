/*
 * Cache read and write counts nested under SessionTokens; an absent key decodes as 0.0.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SessionTokensCache(
    @SerialName("read")
    val read: Double = 0.0,
    @SerialName("write")
    val write: Double = 0.0
)
