/*
 * Models the event for an updated project: a required single-valued type tag and payload, plus an
 * id that defaults to empty and optional metadata, durability and location. All of it is encoded
 * with kotlinx.serialization.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ProjectUpdated(
    @SerialName("id") val id: String = "",
    @SerialName("type") val type: Type,
    @SerialName("data") val `data`: GlobalEventPayloadAnyOf74Properties,
    @SerialName("metadata") @Contextual val metadata: @Contextual Any? = null,
    @SerialName("durable") val durable: SessionNextAgentSwitchedDurable? = null,
    @SerialName("location") val location: LocationRef? = null,
) {
    /**
     * Values: PROJECT_PERIOD_UPDATED
     */
    @Serializable
    enum class Type(
        val `value`: kotlin.String,
    ) {
        /**
         * The SerialName is the string that is read and written on the wire. The constructor value
         * repeats it for code that needs the text.
         */
        @SerialName(value = "project.updated")
        PROJECT_PERIOD_UPDATED("project.updated"),
    }
}
