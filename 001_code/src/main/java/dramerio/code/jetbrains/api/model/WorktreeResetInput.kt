/*
 * Wraps one directory string for serialization, defaulting to empty if input omits "directory".
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class WorktreeResetInput(
    @SerialName("directory")
    val directory: String = "",
)
