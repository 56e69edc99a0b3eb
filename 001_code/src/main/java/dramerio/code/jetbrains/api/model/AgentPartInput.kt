/*
 * Holds an agent part for serialization; only type is required, and absent keys decode to the
 * defaults below.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AgentPartInput(
    @SerialName("type") val type: Type,
    @SerialName("name") val name: String = "",
    @SerialName("id") val id: String? = null,
    @SerialName("source") val source: AgentPartSource? = null
) {
    @Serializable
    enum class Type(val value: String) {
        /**
         * Encoded and decoded as the string "agent" through SerialName.
         */
        @SerialName("agent") AGENT("agent")
    }
}
