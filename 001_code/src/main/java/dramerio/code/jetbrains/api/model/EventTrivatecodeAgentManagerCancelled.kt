/*
 * A kotlinx.serialization model for a cancellation event, made of an id, a single-valued type tag
 * and a properties object.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EventTrivatecodeAgentManagerCancelled (
    @SerialName("id") val id: String = "",
    @SerialName("type") val type: Type,
    @SerialName("properties") val properties: EventTrivatecodeAgentManagerCancelledProperties
) {
    /**
     * Values: TRIVATECODE_PERIOD_AGENT_MANAGER_PERIOD_CANCELLED
     */
    @Serializable
    enum class Type(val value: String) {
        /**
         * The SerialName sets the JSON text for this constant, and value repeats that same string
         * for use in code.
         */
        @SerialName("trivatecode.agent_manager.cancelled") TRIVATECODE_PERIOD_AGENT_MANAGER_PERIOD_CANCELLED("trivatecode.agent_manager.cancelled"),
    }
}
