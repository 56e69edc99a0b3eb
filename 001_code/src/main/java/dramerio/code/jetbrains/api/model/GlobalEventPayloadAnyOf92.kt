/*
 * Models one global event payload variant for kotlinx.serialization, carrying an id, a one-value
 * type tag and SyncStealRequest properties.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class GlobalEventPayloadAnyOf92(
    @SerialName(value = "id")
    public val id: kotlin.String = "",
    @SerialName(value = "type")
    public val type: Type,
    @SerialName(value = "properties")
    public val properties: SyncStealRequest,
) {

    @Suppress("ENUM_CLASS_IN_MODEL")
    @Serializable
    public enum class Type(public val value: kotlin.String) {
        /**
         * Only this JSON value maps to the enum, so decoding another type string fails.
         */
        @SerialName(value = "session.drain.interrupted") SESSION_PERIOD_DRAIN_PERIOD_INTERRUPTED("session.drain.interrupted");
    }
}
