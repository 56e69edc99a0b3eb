/*
 * Models one event whose type tag must be session.next.revert.cleared, pairing that tag and a
 * required data payload with an id that defaults to empty and optional metadata, durable and
 * location fields; metadata is typed Any, so its serializer must be supplied contextually by the
 * serializers module.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * An object with a `type` property.
 */
@Serializable
data class SessionNextRevertCleared(

    @SerialName(value = "id")
    val id: kotlin.String = "",

    @SerialName(value = "type")
    val type: Type,

    @SerialName(value = "data")
    val `data`: GlobalEventPayloadAnyOf41Properties,

    @SerialName(value = "metadata")
    @Contextual
    val metadata: kotlin.Any? = null,

    @SerialName(value = "durable")
    val durable: SessionNextAgentSwitchedDurable? = null,

    @SerialName(value = "location")
    val location: LocationRef? = null
) {

    /**
     * Values: SESSION_PERIOD_NEXT_PERIOD_REVERT_PERIOD_CLEARED
     */
    @Serializable
    enum class Type(val value: kotlin.String) {
        /**
         * This is the only allowed tag, so decoding any other type string fails because the enum
         * has no other constant.
         */
        @SerialName(value = "session.next.revert.cleared")
        SESSION_PERIOD_NEXT_PERIOD_REVERT_PERIOD_CLEARED("session.next.revert.cleared")
    }

}
