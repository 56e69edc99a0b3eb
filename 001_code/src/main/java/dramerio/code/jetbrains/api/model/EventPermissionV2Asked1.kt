/*
 * Models the JSON payload of one permission-asked event for kotlinx.serialization; id may be
 * absent on decode, while type and properties are required.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Payload of a `permission.v2.asked` event.
 */
@Serializable
data class EventPermissionV2Asked1 (

    @SerialName(value = "id")
    val id: kotlin.String = "",

    @SerialName(value = "type")
    val type: Type,

    @SerialName(value = "properties")
    val properties: GlobalEventPayloadAnyOf50Properties,

) {

    /**
     * Values: PERMISSION_PERIOD_V2_PERIOD_ASKED
     */
    @Serializable
    enum class Type(val value: kotlin.String) {
        /**
         * Decoding accepts only this exact type string, so any other value fails deserialization.
         */
        @SerialName(value = "permission.v2.asked") PERMISSION_PERIOD_V2_PERIOD_ASKED("permission.v2.asked"),
    }
}
