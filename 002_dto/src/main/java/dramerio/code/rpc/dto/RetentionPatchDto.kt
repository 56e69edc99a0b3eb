/*
 * Holds the same two nullable fields as RetentionConfigDto, each defaulting to null.
 */
package dramerio.code.rpc.dto

import kotlinx.serialization.Serializable

@Serializable
data class RetentionPatchDto(
    val enabled: Boolean? = null,
    val maxAgeDays: Int? = null
)
