/*
 * Serializable event carrying an id, a single-valued type tag and properties; the id falls back to
 * empty when the key is absent.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EventPluginAdded1(

    @SerialName(value = "id")
    val id: String = "",

    @SerialName(value = "type")
    val type: Type,

    @SerialName(value = "properties")
    val properties: GlobalEventPayloadAnyOf52Properties,
) {

    /**
     * Values: PLUGIN_PERIOD_ADDED
     */
    @Serializable
    enum class Type(val value: String) {
        /**
         * Serialized as the string "plugin.added", the only value this type accepts.
         */
        @SerialName(value = "plugin.added")
        PLUGIN_PERIOD_ADDED("plugin.added");

    }

}
