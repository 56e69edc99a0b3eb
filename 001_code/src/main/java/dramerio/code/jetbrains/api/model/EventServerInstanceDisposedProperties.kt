/*
 * Holds the event's properties object; a missing directory field decodes as empty.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EventServerInstanceDisposedProperties(
    @SerialName("directory")
    val directory: String = ""
)
