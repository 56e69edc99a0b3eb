/*
 * Serializable event record for pty creation: a fixed type tag plus a payload, with optional
 * metadata, durability and location.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PtyCreated(
    val id: String = "",
    val type: Type,
    val data: GlobalEventPayloadAnyOf55Properties,
    @Contextual val metadata: Any? = null,
    val durable: SessionNextAgentSwitchedDurable? = null,
    val location: LocationRef? = null,
) {
    @Serializable
    enum class Type(val value: String) {
        /**
         * Encodes the constant as its tag string instead of the enum name.
         */
        @SerialName("pty.created")
        PTY_PERIOD_CREATED("pty.created"),
    }

}
