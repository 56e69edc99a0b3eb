/*
 * Holds an optional url setting, which is null when its key is absent.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ConfigEnterprise(@SerialName("url") val url: String? = null)
