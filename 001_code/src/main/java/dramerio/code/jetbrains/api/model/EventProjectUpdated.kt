/*
 * Models a serializable project-updated event that pairs an id and type tag with its properties.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EventProjectUpdated(val id: String = "", val type: Type, val properties: GlobalEventPayloadAnyOf74Properties) {

    @Serializable
    enum class Type(val value: String) {
        /**
         * The only constant, so the type field decodes only from "project.updated".
         */
        @SerialName("project.updated")PROJECT_PERIOD_UPDATED("project.updated");
    }
}
