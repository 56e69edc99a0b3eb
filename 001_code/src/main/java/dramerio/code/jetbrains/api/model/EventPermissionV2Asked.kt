/*
 * Models a serializable permission-asked event carrying an id, a single-valued type tag and a
 * properties payload.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Because id has a default, input may omit it, while type and properties must be present.
 */
@Serializable

data class EventPermissionV2Asked (

    val id: kotlin.String = "",

    val type: Type,

    val properties: GlobalEventPayloadAnyOf50Properties

)
{

    /**
     * Values: PERMISSION_PERIOD_V2_PERIOD_ASKED
     */
    @Serializable
    
    enum class Type(val value: kotlin.String) {

        /**
         * The dotted string, not the constant name, is what is written and read, so any other type
         * value fails to decode.
         */
        @SerialName(value = "permission.v2.asked")
        PERMISSION_PERIOD_V2_PERIOD_ASKED("permission.v2.asked");

    }

}
