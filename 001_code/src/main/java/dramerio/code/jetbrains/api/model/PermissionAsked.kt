/*
 * Models a permission-request event for JSON via kotlinx.serialization, with a fixed type tag, a
 * typed payload and an optional untyped metadata value that needs a contextual serializer.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Type and data must be present when decoding.
 */
@Serializable
data class PermissionAsked(
    @SerialName("id")
    val id: String = "",
    @SerialName("type")
    val type: Type,
    @SerialName("data")
    val data: GlobalEventPayloadAnyOf64Properties,
    @SerialName("metadata")
    @Contextual
    val metadata: Any? = null,
    @SerialName("durable")
    val durable: SessionNextAgentSwitchedDurable? = null,
    @SerialName("location")
    val location: LocationRef? = null,
) {
    @Serializable
    enum class Type(val value: String) {
        /**
         * Decoding any other type string fails, since this is the only constant.
         */
        @SerialName("permission.asked")
        PERMISSION_PERIOD_ASKED("permission.asked"),
    }
}
