/*
 * Serializable record of three required strings; decoding fails if any is missing.
 */
package dramerio.code.rpc.dto

import kotlinx.serialization.Serializable

@Serializable
data class RunSkipDto(
    val name: String,
    val type: String,
    val reason: String,
)
