package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A tool was called with its final input. The success and failure events that follow carry the same
 * callID and provider block.
 */
@Serializable
data class GlobalEventPayloadAnyOf32Properties(
    @SerialName("timestamp")
    val timestamp: Double = 0.0,
    @SerialName("sessionID")
    val sessionID: String = "",
    @SerialName("assistantMessageID")
    val assistantMessageID: String = "",
    @SerialName("callID")
    val callID: String = "",
    @SerialName("tool")
    val tool: String = "",
    @SerialName("input")
    @Contextual
    val input: Any? = null,
    @SerialName("provider")
    val provider: GlobalEventPayloadAnyOf32PropertiesProvider? = null,
)
