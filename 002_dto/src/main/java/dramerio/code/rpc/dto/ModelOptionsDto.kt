/*
 * Serializable model options holding only an optional description, which is null when absent.
 */
package dramerio.code.rpc.dto

import kotlinx.serialization.Serializable

@Serializable
data class ModelOptionsDto(
    val description: String? = null,
)
