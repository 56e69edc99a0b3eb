/*
 * Holds one serializable directory string under the "directory" key, empty when decoded without
 * it.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class WorktreeRemoveInput(
    @SerialName("directory")
    val directory: String = "",
)
