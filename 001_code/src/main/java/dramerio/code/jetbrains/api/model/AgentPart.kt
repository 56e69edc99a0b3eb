/*
 * Models an agent part as a kotlinx.serialization data class; only type is required when decoding,
 * while every other field defaults to an empty string or null.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AgentPart(
    @SerialName("id")
    val id: String = "",
    @SerialName("sessionID")
    val sessionID: String = "",
    @SerialName("messageID")
    val messageID: String = "",
    @SerialName("type")
    val type: Type,
    @SerialName("name")
    val name: String = "",
    @SerialName("source")
    val source: AgentPartSource? = null,
) {
    @Serializable
    enum class Type(val value: String) {
        /**
         * JSON uses this SerialName, not the value property; AGENT is the only accepted type.
         */
        @SerialName("agent")
        AGENT("agent"),
    }
}
