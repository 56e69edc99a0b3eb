/*
 * Serializable event payload with an id, a single-kind type tag and SyncStealRequest properties.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GlobalEventPayloadAnyOf76(
    @SerialName("id")
    val id: String = "",
    @SerialName("type")
    val type: Type,
    @SerialName("properties")
    val properties: SyncStealRequest
) {
    @Serializable
    enum class Type(val value: String) {
        /**
         * Decoding accepts only this serial name for type, so any other string fails.
         */
        @SerialName("session.idle")
        SESSION_PERIOD_IDLE("session.idle")
    }
}
