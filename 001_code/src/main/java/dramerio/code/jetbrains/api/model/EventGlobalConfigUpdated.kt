/*
 * Models a serialized event where id falls back to an empty string when absent, type accepts one
 * enum constant, and properties needs a runtime-registered contextual serializer.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EventGlobalConfigUpdated(
    @SerialName("id")
    val id: String = "",

    @SerialName("type")
    val type: Type,

    @Contextual
    @SerialName("properties")
    val properties: Any
) {
    @Serializable
    enum class Type(val value: String) {
        /**
         * SerialName sets the wire text, and value repeats it for code reading the constant.
         */
        @SerialName("global.config.updated")
        GLOBAL_PERIOD_CONFIG_PERIOD_UPDATED("global.config.updated")
    }
}
