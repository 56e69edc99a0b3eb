/*
 * Models a serializable event payload carrying an id, a type restricted to
 * "permission.v2.replied", and a properties object.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GlobalEventPayloadAnyOf51(
    @SerialName("id")
    val id: String = "",
    @SerialName("type")
    val type: Type,
    @SerialName("properties")
    val properties: GlobalEventPayloadAnyOf51Properties
) {
    @Serializable
    enum class Type(val value: String) {
        /**
         * SerialName maps this JSON string to the enum's only constant, so any other type string
         * fails decoding.
         */
        @SerialName("permission.v2.replied")
        PERMISSION_PERIOD_V2_PERIOD_REPLIED("permission.v2.replied"),
    }

}
