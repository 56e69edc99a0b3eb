/*
 * Serializable holder of one url string, defaulting to empty when absent.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SessionShare(
    @SerialName("url") val url: String = "", 
)
