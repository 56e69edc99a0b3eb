/*
 * Models a session-deleted event for kotlinx serialization, pairing a fixed type tag with its
 * payload and optional metadata, durability and location fields.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoding requires type and data; id and the nullable fields take their defaults when absent.
 */
@Serializable
public data class SessionDeleted(
    @SerialName(value = "id")
    val id: kotlin.String = "",
    @SerialName(value = "type")
    val type: Type,
    @SerialName(value = "data")
    val data: GlobalEventPayloadAnyOf4Properties,
    @SerialName(value = "metadata")
    @Contextual
    val metadata: Any? = null,
    @SerialName(value = "durable")
    val durable: SessionNextAgentSwitchedDurable? = null,
    @SerialName(value = "location")
    val location: LocationRef? = null,
) {
    /**
     * Values: session.deleted
     */
    @Serializable
    public enum class Type(
        public val `value`: kotlin.String,
    ) {
        /**
         * Only this serial name decodes, so any other type string fails.
         */
        @SerialName(value = "session.deleted")
        SESSION_PERIOD_DELETED("session.deleted"),
    }
}
