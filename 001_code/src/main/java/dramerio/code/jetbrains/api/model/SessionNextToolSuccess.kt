/*
 * Event record whose JSON keys map one-to-one to properties; type and data must be present, while
 * metadata, durable and location fall back to null.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SessionNextToolSuccess(
    @SerialName("id")
    val id: String = "",
    @SerialName("type")
    val type: Type,
    @SerialName("data")
    val `data`: GlobalEventPayloadAnyOf34Properties,
    @SerialName("metadata")
    @Contextual
    val metadata: Any? = null,
    @SerialName("durable")
    val durable: SessionNextAgentSwitchedDurable? = null,
    @SerialName("location")
    val location: LocationRef? = null
) {
    @Serializable
    enum class Type(val value: String) {
        @SerialName("session.next.tool.success")
        SESSION_PERIOD_NEXT_PERIOD_TOOL_PERIOD_SUCCESS("session.next.tool.success");
    }
}
