/*
 * Serializable request body holding the email for a login-code request.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Serializable

@Serializable
data class BackendLoginCodeRequest(
    val email: String = ""
)
