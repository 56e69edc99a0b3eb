/*
 * Models a permission-asked event for kotlinx.serialization, pairing an id and a one-value type
 * tag with its properties payload.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EventPermissionAsked(

    val id: String = "",

    val type: Type,

    val properties: GlobalEventPayloadAnyOf64Properties
) {

    @Serializable
    enum class Type(
        val value: String
    ) {
        /**
         * SerialName makes this constant encode and decode as "permission.asked", the same string
         * held in value.
         */
        @SerialName("permission.asked") PERMISSION_PERIOD_ASKED("permission.asked");

    }
}
