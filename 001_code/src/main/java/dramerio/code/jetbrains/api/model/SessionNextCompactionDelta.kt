/*
 * Models a session event tagged as a compaction delta, holding a required data payload and
 * optional metadata, durability and location.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only type and data must appear when decoding; a missing id becomes an empty string and the other
 * absent fields become null.
 */
@Serializable
data class SessionNextCompactionDelta(

    @SerialName("id")
    val id: kotlin.String = "",

    @SerialName("type")
    val type: Type,

    @SerialName("data")
    val data: GlobalEventPayloadAnyOf16Properties,

    @SerialName("metadata")
    @Contextual
    val metadata: kotlin.Any? = null,

    @SerialName("durable")
    val durable: SessionNextAgentSwitchedDurable? = null,

    @SerialName("location")
    val location: LocationRef? = null,

) {

    /**
     * Values: SESSION_PERIOD_NEXT_PERIOD_COMPACTION_PERIOD_DELTA
     */
    @Serializable
    enum class Type(val value: kotlin.String) {

        /**
         * SerialName maps the enum to this JSON tag, so any other tag fails decoding.
         */
        @SerialName(value = "session.next.compaction.delta") SESSION_PERIOD_NEXT_PERIOD_COMPACTION_PERIOD_DELTA("session.next.compaction.delta");
    
    }

}
