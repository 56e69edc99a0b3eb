/*
 * Kotlinx-serializable event for a deleted session, pairing an id and a single-value type tag with
 * its properties payload.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EventSessionDeleted1 (

    @SerialName(value ="id")
    val id: String = "",

    @SerialName(value ="type")
    val type: Type,

    @SerialName(value ="properties")
    val properties: GlobalEventPayloadAnyOf4Properties,
){

    @Serializable
    enum class Type(val value: kotlin.String){
        /**
         * The enum's value and its serial name carry the same wire string.
         */
        @SerialName(value = "session.deleted") SESSION_PERIOD_DELETED("session.deleted");
    }
}
