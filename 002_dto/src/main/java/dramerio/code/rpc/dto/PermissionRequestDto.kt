package dramerio.code.rpc.dto

import kotlinx.serialization.Serializable

/**
 * A pending permission request. [patterns] are what this request would allow; [always] the
 * patterns an "always" reply would keep allowing.
 */
@Serializable
data class PermissionRequestDto(
    val id: String,
    val sessionID: String,
    val permission: String,
    val patterns: List<String> = emptyList(),
    val always: List<String> = emptyList(),
    val metadata: Map<String, String> = emptyMap(),
    val tool: ToolRefDto? = null,
)
