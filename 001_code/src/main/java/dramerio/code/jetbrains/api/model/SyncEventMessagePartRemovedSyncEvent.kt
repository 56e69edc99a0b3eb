/*
 * Kotlinx-serialization model of a sync event reporting a removed message part, whose
 * single-constant Type enum fixes the "type" field.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Missing id, seq or aggregateID decode as empty or zero, but type and data have no default and
 * must be present.
 */
@Serializable
public data class SyncEventMessagePartRemovedSyncEvent(
    @SerialName("type")
    public val type: Type,
    @SerialName("id")
    public val id: String = "",
    @SerialName("seq")
    public val seq: Double = 0.0,
    @SerialName("aggregateID")
    public val aggregateID: String = "",
    @SerialName("data")
    public val `data`: GlobalEventPayloadAnyOf10Properties,
) {
    @Serializable
    public enum class Type(
        public val `value`: String,
    ) {
        /**
         * JSON uses this SerialName, not the constant name.
         */
        @SerialName("message.part.removed.1")
        MESSAGE_PERIOD_PART_PERIOD_REMOVED_PERIOD1("message.part.removed.1"),
    }
}
