/*
 * Models one serializable event payload whose JSON "type" field can hold only
 * "permission.replied", alongside an id and a nested properties object.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GlobalEventPayloadAnyOf65(
    @SerialName("id")
    val id: String = "",
    @SerialName("type")
    val type: Type,
    @SerialName("properties")
    val properties: GlobalEventPayloadAnyOf65Properties,
) {
    @Serializable
        enum class Type(val value: String) {
            /**
             * The SerialName makes this constant read and write as the literal string, so any
             * other type value fails to decode into this class.
             */
            @SerialName("permission.replied") PERMISSION_PERIOD_REPLIED("permission.replied");
        }
}
