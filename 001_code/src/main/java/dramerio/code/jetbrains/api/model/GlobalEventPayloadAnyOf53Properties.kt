/*
 * Properties of the directories-updated payload: projectID, empty when the JSON omits it.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GlobalEventPayloadAnyOf53Properties(
    @SerialName("projectID") val projectID: String = "",
)
