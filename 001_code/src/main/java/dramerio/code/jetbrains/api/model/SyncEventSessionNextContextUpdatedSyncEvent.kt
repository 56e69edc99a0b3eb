/*
 * Describes a serializable sync event tagged session.next.context.updated.1 that carries an id,
 * sequence number, aggregate id and payload.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only type and data have no defaults, so JSON missing either one fails to decode.
 */
@Serializable
data class SyncEventSessionNextContextUpdatedSyncEvent (

    @SerialName("type")
    val type: SyncEventSessionNextContextUpdatedSyncEvent.Type,

    @SerialName("id")
    val id: String = "",

    @SerialName("seq")
    val seq: Double = 0.0,

    @SerialName("aggregateID")
    val aggregateID: String = "",

    @SerialName("data")
    val `data`: GlobalEventPayloadAnyOf16Properties

) {

    /**
     * Values: SESSION_PERIOD_NEXT_PERIOD_CONTEXT_PERIOD_UPDATED_PERIOD1
     */

    @Serializable
    enum class Type(val value: kotlin.String) {
        /**
         * The JSON tag is this string, not the constant name.
         */
        @SerialName(value = "session.next.context.updated.1")
        SESSION_PERIOD_NEXT_PERIOD_CONTEXT_PERIOD_UPDATED_PERIOD1("session.next.context.updated.1");
    }

}
