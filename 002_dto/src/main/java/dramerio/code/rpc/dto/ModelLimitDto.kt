/*
 * Serializable token limits, where a missing context or output decodes as 0 and a missing input
 * decodes as null.
 */
package dramerio.code.rpc.dto

import kotlinx.serialization.Serializable

@Serializable
data class ModelLimitDto(
    val context: Long = 0,
    val input: Long? = null,
    val output: Long = 0,
)
