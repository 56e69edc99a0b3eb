/*
 * Serializable message timestamps: a required created time and an optional completed time that
 * defaults to null.
 */
package dramerio.code.rpc.dto

import kotlinx.serialization.Serializable

@Serializable
data class MessageTimeDto(
    val created: Double,
    val completed: Double? = null,
)
