/*
 * Serializable start and end pair where either bound may be omitted, defaulting to null.
 */
package dramerio.code.rpc.dto

import kotlinx.serialization.Serializable

@Serializable
data class PartTimeDto(
    val start: Double? = null,
    val end: Double? = null,
)
