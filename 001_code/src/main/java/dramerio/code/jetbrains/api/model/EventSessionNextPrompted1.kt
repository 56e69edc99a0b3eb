/*
 * Serializable model of a session.next.prompted event, carrying an id, a type tag and its
 * properties payload.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EventSessionNextPrompted1 (

    val id: String = "",

    val type: Type,

    val properties: GlobalEventPayloadAnyOf14Properties

){

    /**
     * The following values: "session.next.prompted"
     */
    @Serializable
    enum class Type (val value: String) {

        /**
         * SerialName fixes the encoded tag, so decoding any other type string fails by default.
         */
        @SerialName(value = "session.next.prompted") SESSION_PERIOD_NEXT_PERIOD_PROMPTED("session.next.prompted");

    }

}
