package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A step of an assistant message ended: why it finished, what it cost and the tokens it used.
 * Absent values decode as empty or 0; tokens may be left out.
 */
@Serializable
data class GlobalEventPayloadAnyOf21Properties(
    @SerialName("timestamp")
    val timestamp: Double = 0.0,
    @SerialName("sessionID")
    val sessionID: String = "",
    @SerialName("assistantMessageID")
    val assistantMessageID: String = "",
    @SerialName("finish")
    val finish: String = "",
    @SerialName("cost")
    val cost: Double = 0.0,
    @SerialName("tokens")
    val tokens: SessionTokens? = null,
    @SerialName("snapshot")
    val snapshot: String? = null,
)
