/*
 * Models a serializable plugin-added event whose JSON object carries an id, a single-valued type
 * tag and a properties payload.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A missing id decodes to the default, while type and properties must be present.
 */
@Serializable
data class EventPluginAdded(
    @SerialName(value = "id") val id: String = "",
    @SerialName(value = "type") val type: Type,
    @SerialName(value = "properties") val properties: GlobalEventPayloadAnyOf52Properties
) {
    
    @Serializable
    enum class Type(val value: String) {
        /**
         * SerialName matches the JSON tag to the text held in value.
         */
        @SerialName(value = "plugin.added") PLUGIN_PERIOD_ADDED("plugin.added"),
    }
}
