/*
 * Models a serialized event with an id, a type tag whose only value is "permission.asked", and a
 * properties payload.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EventPermissionAsked1(
    @SerialName("id")
    val id: String = "",
    @SerialName("type")
    val type: Type,
    @SerialName("properties")
    val properties: GlobalEventPayloadAnyOf64Properties
) {
    @Serializable
    enum class Type(val value: String) {
        /**
         * Decoding matches this SerialName, so any other type string fails.
         */
        @SerialName("permission.asked")
        PERMISSION_PERIOD_ASKED("permission.asked")
    }
}
