/*
 * Holds a serializable event whose type can only be the single constant below; a missing id
 * decodes as an empty string.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EventGlobalConfigUpdated1(
    @SerialName(value = "id") val id: String = "",
    @SerialName(value = "type") val type: Type,
    @SerialName(value = "properties") @Contextual val properties: Any,
) {
    @Serializable
    enum class Type(val value: String) {
        /**
         * The SerialName annotation, not the value field, sets the string read and written in JSON
         * for this constant.
         */
        @SerialName(value = "global.config.updated")
        GLOBAL_PERIOD_CONFIG_PERIOD_UPDATED("global.config.updated");
    }
}
