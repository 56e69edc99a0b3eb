/*
 * Holds one shell entry from a JSON list with path, name and acceptable flag; missing keys decode
 * as empty strings or false.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PtyShells200ResponseInner(
    @SerialName("path")
    val path: String = "",
    @SerialName("name")
    val name: String = "",
    @SerialName("acceptable")
    val acceptable: Boolean = false
)
