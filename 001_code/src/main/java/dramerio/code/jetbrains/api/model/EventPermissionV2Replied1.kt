/*
 * Describes one kotlinx-serialized event whose type can only be the permission.v2.replied tag,
 * with its payload decoded into the properties object.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable

data class EventPermissionV2Replied1 (

    @SerialName("id")
    val id: String = "",

    @SerialName("type")
    val type: Type,

    @SerialName("properties")
    val properties: GlobalEventPayloadAnyOf51Properties

) {

    @Serializable
    enum class Type(val value: String){

        /**
         * Decoding matches this SerialName text rather than the constant name, so other type
         * strings are rejected.
         */
        @SerialName(value = "permission.v2.replied")
        PERMISSION_PERIOD_V2_PERIOD_REPLIED("permission.v2.replied");


    }

}
