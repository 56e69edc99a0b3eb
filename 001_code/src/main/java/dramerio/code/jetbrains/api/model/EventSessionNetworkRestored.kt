/*
 * Serializable network-restored session event: a fixed type tag plus its properties payload.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EventSessionNetworkRestored(
    val id: String = "",
    val type: Type,
    val properties: EventSessionNetworkRestoredProperties
) {
    @Serializable
    enum class Type(val value: String) {
        /**
         * JSON reads and writes the dotted string, not the constant name.
         */
        @SerialName("session.network.restored")
        SESSION_PERIOD_NETWORK_PERIOD_RESTORED("session.network.restored");
    }
}
