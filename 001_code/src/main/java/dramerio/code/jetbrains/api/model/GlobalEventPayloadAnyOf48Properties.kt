/*
 * Serializable properties of the file-edited event: a file string that is empty when absent.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GlobalEventPayloadAnyOf48Properties(
    @SerialName(value = "file") val file: String = ""
)
