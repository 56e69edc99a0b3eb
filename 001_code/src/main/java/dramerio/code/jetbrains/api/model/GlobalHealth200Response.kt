/*
 * Holds a decoded health-check reply: a healthy flag and a version string, both defaulting when
 * absent.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GlobalHealth200Response(
    @SerialName("healthy")
    val healthy: Boolean = false,
    @SerialName("version")
    val version: String = ""
)
