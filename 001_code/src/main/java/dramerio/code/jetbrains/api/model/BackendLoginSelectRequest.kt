/*
 * Serializable request pairing a ticket with an account id; each field takes its default when
 * absent.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Serializable

@Serializable
data class BackendLoginSelectRequest(
    val ticket: String = "",
    val accountId: String = ""
)
