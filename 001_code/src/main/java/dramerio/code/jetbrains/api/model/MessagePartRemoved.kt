/*
 * Serializable event record with an id, a type tag, a payload and optional metadata, durability
 * and location; metadata is marked @Contextual, so its serializer must come from the Json module's
 * contextual registrations.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MessagePartRemoved (

    @SerialName("id")
    val id: String = "",

    @SerialName("type")
    val type: Type,

    @SerialName("data")
    val data: GlobalEventPayloadAnyOf10Properties,

    @SerialName("metadata")
    @Contextual
    val metadata: kotlin.Any? = null,

    @SerialName("durable")
    val durable: SessionNextAgentSwitchedDurable? = null,

    @SerialName("location")
    val location: LocationRef? = null

) {

    @Serializable
    enum class Type(val value: String) {

        /**
         * The SerialName sets the JSON string, and value repeats it for code use.
         */
        @SerialName(value = "message.part.removed")
        MESSAGE_PERIOD_PART_PERIOD_REMOVED("message.part.removed"),
    }


}
