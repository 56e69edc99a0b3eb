/*
 * Carries a JSON connect ticket and its expires_in value; absent keys decode as an empty ticket
 * and zero.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PtyTicketConnectToken(
    @SerialName("ticket")
    val ticket: String = "",
    @SerialName("expires_in")
    val expiresIn: Long = 0L
)
