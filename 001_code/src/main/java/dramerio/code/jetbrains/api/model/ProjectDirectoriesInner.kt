package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Object containing project configuration directory
 */
@Serializable
data class ProjectDirectoriesInner(
    /**
     * A configuration directory
     */
    @SerialName("directory")
    val directory: String = "",
    /**
     * Defines whether this configuration directory will be included or excluded in the project
     */
    @SerialName("strategy")
    val strategy: String? = null
)
