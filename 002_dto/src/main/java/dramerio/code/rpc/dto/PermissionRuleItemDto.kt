/*
 * Serializable rule of tool and action; an absent pattern decodes as null.
 */
package dramerio.code.rpc.dto

import kotlinx.serialization.Serializable

@Serializable
data class PermissionRuleItemDto(
    val tool: String,
    val pattern: String? = null,
    val action: String,
)
