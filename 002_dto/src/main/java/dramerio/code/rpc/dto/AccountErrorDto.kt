/*
 * Serializable error payload; an absent retryAt decodes to its null default.
 */
package dramerio.code.rpc.dto

import kotlinx.serialization.Serializable

@Serializable
data class AccountErrorDto(
    val code: String,
    val message: String,
    val retryAt: String? = null,
)
