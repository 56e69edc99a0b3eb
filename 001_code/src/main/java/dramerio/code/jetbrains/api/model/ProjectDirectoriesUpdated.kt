/*
 * Holds a serializable record with an id, a fixed type tag, a required data payload and optional
 * metadata, durable and location fields, mapped to JSON keys by kotlinx.serialization.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ProjectDirectoriesUpdated(
    @SerialName("id") val id: String = "",
    @SerialName("type") val type: Type,
    @SerialName("data") val data: GlobalEventPayloadAnyOf53Properties,
    @SerialName("metadata") @Contextual val metadata: Any? = null,
    @SerialName("durable") val durable: SessionNextAgentSwitchedDurable? = null,
    @SerialName("location") val location: LocationRef? = null,
) {
    @Serializable
    enum class Type(val value: String) {
        /**
         * There is only one constant, so type can only be "project.directories.updated".
         */
        @SerialName("project.directories.updated")
        PROJECT_PERIOD_DIRECTORIES_PERIOD_UPDATED("project.directories.updated")
    }
}
