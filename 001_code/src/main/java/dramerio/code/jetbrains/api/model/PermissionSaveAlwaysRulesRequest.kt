package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Serializable

/**
 * Request body carrying optional lists of always-approved and always-denied rules.
 */
@Serializable
data class PermissionSaveAlwaysRulesRequest(
    val approvedAlways: List<String>? = null,
    val deniedAlways: List<String>? = null,
)
