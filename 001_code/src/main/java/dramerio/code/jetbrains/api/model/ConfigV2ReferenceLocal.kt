/*
 * Serializable record of a path string with optional description and hidden values.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A missing path decodes as empty, and other absent keys stay null.
 */
@Serializable
data class ConfigV2ReferenceLocal(
    @SerialName("path")
    val path: String = "",
    @SerialName("description")
    val description: String? = null,
    @SerialName("hidden")
    val hidden: Boolean? = null
)
