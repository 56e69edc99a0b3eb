/*
 * Serializable request body pairing a ticket with a code; both fields default to empty strings.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Serializable

@Serializable
data class BackendLoginTotpRequest(
    val ticket: String = "",
    val code: String = "",
)
