/*
 * Serializable pairing of one message's info with its list of parts.
 */
package dramerio.code.rpc.dto

import kotlinx.serialization.Serializable

@Serializable
data class MessageWithPartsDto(
    val info: MessageDto,
    val parts: List<PartDto>,
)
