/*
 * Serializable request body pairing an email with a code; both fields default to empty strings.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Serializable

@Serializable
data class BackendLoginVerifyRequest(
    val email: String = "",
    val code: String = "",
)
