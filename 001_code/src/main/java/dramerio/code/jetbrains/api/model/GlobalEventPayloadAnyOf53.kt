/*
 * Models a serializable event payload tagged "project.directories.updated", carrying an id that
 * defaults to empty and a required properties object.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GlobalEventPayloadAnyOf53(
    @SerialName("id") val id: String = "",
    @SerialName("type") val type: Type,
    @SerialName("properties") val properties: GlobalEventPayloadAnyOf53Properties,
) {

    @Serializable
    enum class Type(val value: String) {
        /**
         * Sole constant; its SerialName matches its value.
         */
        @SerialName("project.directories.updated") PROJECT_PERIOD_DIRECTORIES_PERIOD_UPDATED("project.directories.updated");

    }
}
