/*
 * Serializable record pairing a text value with required start and end numbers.
 */
package dramerio.code.rpc.dto

import kotlinx.serialization.Serializable

@Serializable
data class PartSourceTextDto(
    val value: String,
    val start: Double,
    val end: Double,
)
