/*
 * Serializable event model for a project-directories update, where JSON keys map onto fields and a
 * missing id decodes as empty.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EventProjectDirectoriesUpdated(
    @SerialName("id") val id: String = "",
    @SerialName("type") val type: Type,
    @SerialName("properties") val properties: GlobalEventPayloadAnyOf53Properties,
) {
    @Serializable
    enum class Type(val value: String) {

        /**
         * The constant is encoded and decoded as this wire string, not its Kotlin name.
         */
        @SerialName("project.directories.updated")
        PROJECT_PERIOD_DIRECTORIES_PERIOD_UPDATED("project.directories.updated")
    }
}
