package dramerio.code.rpc.dto

import kotlinx.serialization.Serializable

/**
 * Patterns to allow or deny from now on without asking.
 */
@Serializable
data class PermissionAlwaysRulesDto(
    val approvedAlways: List<String> = emptyList(),
    val deniedAlways: List<String> = emptyList(),
)
