/*
 * Describes a serializable event whose type can only be plugin.added, pairing a required payload
 * with optional metadata, durability and location, and an id that defaults to empty.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PluginAdded (
    val id: String = "",
    val type: Type,
    val data: GlobalEventPayloadAnyOf52Properties,
    @Contextual
    val metadata: Any? = null,
    val durable: SessionNextAgentSwitchedDurable? = null,
    val location: LocationRef? = null
)
{
    @Serializable
    @Suppress("SERIALIZER_TYPE_MISMATCH")
    enum class Type(val value: String) {
        @SerialName(value = "plugin.added") PLUGIN_PERIOD_ADDED("plugin.added")
    };
}
