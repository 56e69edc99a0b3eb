package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Defaults let absent fields decode; a missing forceRequired stays null rather than false.
 */
@Serializable
data class ProjectCopyErrorData(
    // TODO: вынести в enum и пороверить какой формат пишется в поле message
    @SerialName("message")
    val message: String = "",

    /**
     * Whether the operation has to be forced to proceed.
     */
    @SerialName("forceRequired")
    val forceRequired: Boolean? = null
)
