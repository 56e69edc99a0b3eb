/*
 * Serializable event record with a single-valued type tag, a payload, and optional metadata,
 * durability and location.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Fields with defaults may be absent from the input; metadata needs a contextual serializer
 * registered in the format's module.
 */
@Serializable
data class PermissionReplied(
    @SerialName("id") val id: String = "",
    @SerialName("type") val type: Type,
    @SerialName("data") val data: GlobalEventPayloadAnyOf65Properties,
    @SerialName("metadata") @Contextual val metadata: Any? = null,
    @SerialName("durable") val durable: SessionNextAgentSwitchedDurable? = null,
    @SerialName("location") val location: LocationRef? = null
) {

    @Serializable
    enum class Type(val value: String) {
        /**
         * SerialName sets the wire string; value holds the same string for use in code.
         */
        @SerialName("permission.replied") PERMISSION_PERIOD_REPLIED("permission.replied")
    }
}
