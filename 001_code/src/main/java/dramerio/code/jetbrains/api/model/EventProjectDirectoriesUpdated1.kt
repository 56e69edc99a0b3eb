/*
 * Models a serializable event whose type tag marks project directories as updated, carrying an id
 * and a properties payload.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Missing "id" decodes to an empty string, while "type" and "properties" have no defaults and must
 * be present.
 */
@Serializable
data class EventProjectDirectoriesUpdated1(
    @SerialName(value = "id") val id: String = "",
    @SerialName(value = "type") val type: Type,
    @SerialName(value = "properties") val properties: GlobalEventPayloadAnyOf53Properties
) {
    /**
     * Values: PROJECT_PERIOD_DIRECTORIES_PERIOD_UPDATED
     */
    @Serializable
    
    enum class Type(val value: String) {
        /**
         * Matches the JSON string exactly, and value holds the same text.
         */
        @SerialName(value = "project.directories.updated") PROJECT_PERIOD_DIRECTORIES_PERIOD_UPDATED("project.directories.updated"),
    }
}
