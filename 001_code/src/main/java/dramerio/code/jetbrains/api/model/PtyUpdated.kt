/*
 * Models a serializable pty.updated event: a typed data payload plus optional metadata, durable
 * and location fields, with id defaulting to empty.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PtyUpdated(
    @SerialName("id")
    val id: String = "",
    @SerialName("type")
    val type: Type,
    @SerialName("data")
    val data: GlobalEventPayloadAnyOf55Properties,
    @SerialName("metadata")
    @Contextual
    val metadata: Any? = null,
    @SerialName("durable")
    val durable: SessionNextAgentSwitchedDurable? = null,
    @SerialName("location")
    val location: LocationRef? = null,
) {
    /**
     * With only one constant, decoding rejects any other type string under default Json settings.
     */
    @Serializable
    enum class Type(val value: String) {
        @SerialName("pty.updated")
        PTY_PERIOD_UPDATED("pty.updated"),
    }
}
