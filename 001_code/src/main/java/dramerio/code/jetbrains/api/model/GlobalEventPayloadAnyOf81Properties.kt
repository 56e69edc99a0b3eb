/*
 * Holds the event's properties; branch decodes as null when the JSON omits it.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GlobalEventPayloadAnyOf81Properties(
    @SerialName(value = "branch") val branch: String? = null,
)
