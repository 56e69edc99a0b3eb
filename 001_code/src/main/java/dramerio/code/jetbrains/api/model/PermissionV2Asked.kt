/*
 * Models one serialized permission-asked event, mapping each JSON key to a property. Only type and
 * data lack defaults, so decoding fails when either is absent, while metadata needs a contextual
 * serializer registered for its runtime type.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PermissionV2Asked (

    @SerialName("id")
    val id: String = "",

    @SerialName("type")
    val type: Type,

    @SerialName("data")
    val data: GlobalEventPayloadAnyOf50Properties,

    @SerialName("metadata")
    @Contextual
    val metadata: Any? = null,

    @SerialName("durable")
    val durable: SessionNextAgentSwitchedDurable? = null,

    @SerialName("location")
    val location: LocationRef? = null

) {

    @Serializable
    enum class Type(val value: String) {
        /**
         * The only constant, so decoding accepts no type string but this one.
         */
        @SerialName("permission.v2.asked") PERMISSION_PERIOD_V2_PERIOD_ASKED("permission.v2.asked");

    }

}
