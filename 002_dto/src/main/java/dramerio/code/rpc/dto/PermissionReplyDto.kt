package dramerio.code.rpc.dto

import kotlinx.serialization.Serializable

/**
 * [reply] is once, always or reject; [message] goes back to the agent with a rejection.
 */
@Serializable
data class PermissionReplyDto(
    val reply: String,
    val message: String? = null,
)
