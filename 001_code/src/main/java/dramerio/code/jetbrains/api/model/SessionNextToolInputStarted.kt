/*
 * A kotlinx-serialization model for an event whose type must be session.next.tool.input.started,
 * carrying a required payload plus optional metadata, durability and location.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SessionNextToolInputStarted(
    @SerialName("id")
    val id: String = "",
    @SerialName("type")
    val type: Type,
    @SerialName("data")
    val data: GlobalEventPayloadAnyOf29Properties,
    @SerialName("metadata")
    @Contextual
    val metadata: Any? = null,
    @SerialName("durable")
    val durable: SessionNextAgentSwitchedDurable? = null,
    @SerialName("location")
    val location: LocationRef? = null,
) {
    @Serializable
    enum
    class Type(val value: String) {
        /**
         * The SerialName makes JSON use the dotted string instead of the constant's name, so
         * decoding any other type string fails.
         */
        @SerialName("session.next.tool.input.started") SESSION_PERIOD_NEXT_PERIOD_TOOL_PERIOD_INPUT_PERIOD_STARTED("session.next.tool.input.started"),
    }
}
