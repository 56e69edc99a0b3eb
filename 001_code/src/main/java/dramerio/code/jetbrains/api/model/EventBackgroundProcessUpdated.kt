/*
 * Models a background-process update event that kotlinx.serialization reads from a JSON object
 * with id, type and properties keys.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EventBackgroundProcessUpdated(
    @SerialName(value = "id")
    val id: String = "",
    @SerialName(value = "type")
    val type: Type,
    @SerialName(value = "properties")
    val properties: EventBackgroundProcessUpdatedProperties,
) {
    @Serializable
    enum class Type(val value: String) {
        /**
         * JSON carries this tag string, not the constant's name.
         */
        @SerialName("background_process.updated")
        BACKGROUND_PROCESS_PERIOD_UPDATED(value = "background_process.updated")
    }
}
