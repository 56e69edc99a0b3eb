/*
 * Describes a serializable event whose JSON carries an id, a type tag and a properties object; id
 * defaults to empty when absent, while type and properties are required.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EventPermissionV2Replied(
    @SerialName("id")
    val id: String = "",
    @SerialName("type")
    val type: Type,
    @SerialName("properties")
    val properties: GlobalEventPayloadAnyOf51Properties,
) {
    @Serializable
    enum class Type(
        val value: String
    ) {
        /**
         * Only this exact string decodes into Type; any other tag value fails deserialization.
         */
        @SerialName("permission.v2.replied")
        PERMISSION_PERIOD_V2_PERIOD_REPLIED("permission.v2.replied"),

    }
}
