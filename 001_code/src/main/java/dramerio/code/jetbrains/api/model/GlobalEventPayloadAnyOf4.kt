/*
 * Serializable model of an event payload with an id, a type limited to "session.created", and a
 * properties object.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable

data class GlobalEventPayloadAnyOf4(

    @SerialName(value = "id") 
    val id: kotlin.String = "",

    @SerialName(value = "type") 
    val `type`: GlobalEventPayloadAnyOf4.`Type`,

    @SerialName(value = "properties") 
    val properties: GlobalEventPayloadAnyOf4Properties

) {

    @Serializable
    
    enum class `Type`(val value: kotlin.String){

        /**
         * As the only constant, this limits the payload to the "session.created" type, and its
         * SerialName gives the JSON string.
         */
        @SerialName(value = "session.created") SESSION_PERIOD_CREATED("session.created");
    }

}
