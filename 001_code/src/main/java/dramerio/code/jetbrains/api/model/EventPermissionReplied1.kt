/*
 * Models a permission-replied event for kotlinx serialization: an id, a single-valued type tag and
 * its payload properties.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class EventPermissionReplied1(
    public val id: String = "",
    public val type: Type,
    public val properties: GlobalEventPayloadAnyOf65Properties,
) {
    @Serializable
    public enum class Type(
        public val value: String,
    ) {
        /**
         * The serialized form uses this dotted name, not the constant name.
         */
        @SerialName("permission.replied")
        PERMISSION_PERIOD_REPLIED("permission.replied"),
    }
}
