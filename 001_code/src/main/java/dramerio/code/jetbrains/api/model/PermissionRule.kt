package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// -- Permission models -----------------------------------------------------------

@Serializable
data class PermissionRule(
    @SerialName("permission") val permission: String = "",
    @SerialName("pattern") val pattern: String = "",
    @SerialName("action") @Contextual val action: PermissionAction
)
