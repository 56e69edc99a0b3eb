/*
 * Serializable request body that carries one agent name, written to JSON under the key "agent".
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class V2SessionSwitchAgentRequest(
    @SerialName("agent")
    val agent: String = "",
)
