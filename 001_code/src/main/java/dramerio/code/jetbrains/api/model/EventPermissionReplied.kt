/*
 * Serializable model of a permission-replied event, carrying an id, a fixed type tag and its
 * properties payload.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EventPermissionReplied(
    val id: String = "",
    val type: Type,
    val properties: GlobalEventPayloadAnyOf65Properties
) {
    @Serializable
    enum class Type(val value: String) {
        /**
         * The JSON tag "permission.replied" decodes only to this single constant.
         */
        @SerialName("permission.replied")
        PERMISSION_PERIOD_REPLIED("permission.replied")
    }
}
