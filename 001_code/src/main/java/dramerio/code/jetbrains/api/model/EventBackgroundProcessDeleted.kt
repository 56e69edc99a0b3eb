/*
 * Serializable event for a deleted background process: an id, a single-value type tag, and its
 * properties.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EventBackgroundProcessDeleted(
    @SerialName("id")
    val id: String = "",
    @SerialName("type")
    val type: Type,
    @SerialName("properties")
    val properties: EventBackgroundProcessDeletedProperties,
) {
    @Serializable
    enum class Type(val value: String) {

        @SerialName("background_process.deleted")
        BACKGROUND_PROCESS_PERIOD_DELETED("background_process.deleted"),
    }
}
