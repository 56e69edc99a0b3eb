/*
 * Serializable result where missing fields decode as ok false, error and warning null.
 */
package dramerio.code.rpc.dto

import kotlinx.serialization.Serializable

@Serializable
data class RunResultDto(
    val ok: Boolean = false,
    val error: String? = null,
    val warning: String? = null,
)
