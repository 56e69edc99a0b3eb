/*
 * Serializable event record whose type can only be the single revert-committed tag, carrying an id
 * and a properties payload.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * An id missing from the input decodes as the empty string.
 */
@Serializable
data class EventSessionNextRevertCommitted1 (

    val id: kotlin.String = "",

    val type: Type,

    val properties: GlobalEventPayloadAnyOf42Properties

) {

    /**
     * Values: SESSION_PERIOD_NEXT_PERIOD_REVERT_PERIOD_COMMITTED
     */
    @Serializable
    enum class Type(val value: kotlin.String) {
        /**
         * The JSON form is the dotted string, which the value property repeats.
         */
        @SerialName(value = "session.next.revert.committed") SESSION_PERIOD_NEXT_PERIOD_REVERT_PERIOD_COMMITTED("session.next.revert.committed");
    }

}
