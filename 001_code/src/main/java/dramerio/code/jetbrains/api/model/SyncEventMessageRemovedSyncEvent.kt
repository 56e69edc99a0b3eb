/*
 * Maps a message-removed sync event to and from JSON with kotlinx.serialization; id, seq and
 * aggregateID fall back to empty or zero when absent, while type and data are required.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable

data class SyncEventMessageRemovedSyncEvent(

    @SerialName("type")

    val type: Type,

    @SerialName("id")

    val id: String = "",

    @SerialName("seq")

    val seq: Double = 0.0,

    @SerialName("aggregateID")

    val aggregateID: String = "",

    @SerialName("data")

    val `data`: GlobalEventPayloadAnyOf8Properties,

) {

    @Serializable

    enum class Type(

        val value: String,

    ) {

        /**
         * This is the enum's only constant, so any other type string makes decoding throw.
         */
        @SerialName(value = "message.removed.1") MESSAGE_PERIOD_REMOVED_PERIOD1("message.removed.1");

    }

}
