/*
 * Holds a session move's target directory, serialized under the key "directory" and empty by
 * default.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MoveSessionDestination(
    @SerialName("directory")
    val directory: String = ""
)
