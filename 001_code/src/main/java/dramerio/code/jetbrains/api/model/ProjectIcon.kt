package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Icon to be used for this project.
 */
@Serializable
data class ProjectIcon(
    /**
     * URL of the project icon.
     */
    @SerialName("url")
    val url: String? = null,
    @SerialName("override")
    val override: String? = null,
    @SerialName("color")
    val color: String? = null,
)
