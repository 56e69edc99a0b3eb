/*
 * Serializable pair of a message ID and a call ID, both required.
 */
package dramerio.code.rpc.dto

import kotlinx.serialization.Serializable

@Serializable
data class ToolRefDto(
    val messageID: String,
    val callID: String,
)
