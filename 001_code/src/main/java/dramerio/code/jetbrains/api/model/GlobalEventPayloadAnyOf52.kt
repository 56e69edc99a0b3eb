/*
 * Serializable payload for an event whose type is "plugin.added", holding an id, the type and a
 * nested properties object.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GlobalEventPayloadAnyOf52(
    @SerialName("id")
    val id: String = "",
    @SerialName("type")
    val type: Type,
    @SerialName("properties")
    val properties: GlobalEventPayloadAnyOf52Properties
) {

    @Serializable
    enum class Type(val value: String) {
        /**
         * Decoding matches this JSON string; any other "type" value makes decoding fail.
         */
        @SerialName("plugin.added")
        PLUGIN_PERIOD_ADDED("plugin.added")
    }
}
