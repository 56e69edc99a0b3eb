/*
 * Models one permission-reply event for kotlinx.serialization: the type field must be the single
 * Type constant, data holds the payload, and metadata, durable and location may be absent.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable

data class PermissionV2Replied (

    @SerialName(value = "id")
    val id: kotlin.String = "",

    @SerialName(value = "type")
    val type: PermissionV2Replied.Type,

    @SerialName(value = "data")
    val data: GlobalEventPayloadAnyOf51Properties,

    @Contextual @SerialName(value = "metadata")
    val metadata: kotlin.Any? = null,

    @SerialName(value = "durable")
    val durable: SessionNextAgentSwitchedDurable? = null,

    @SerialName(value = "location")
    val location: LocationRef? = null

) {

    /**
     * Values: PERMISSION_PERIOD_V2_PERIOD_REPLIED
     */
    @Serializable
    enum class Type(val value: kotlin.String) {

        /**
         * Decoding matches the SerialName, so "permission.v2.replied" is the only accepted type
         * text.
         */
        @SerialName(value = "permission.v2.replied") PERMISSION_PERIOD_V2_PERIOD_REPLIED("permission.v2.replied");

    }

}
