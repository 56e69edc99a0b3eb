/*
 * Decodes a totp_required login response; ticket falls back to empty when absent.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BackendLoginAnyOf2(
    @SerialName("status")
    val status: Status,
    @SerialName("ticket")
    val ticket: String = "",
) {
    /**
     * Decoding accepts only the status totp_required.
     */
    @Serializable
    enum class Status(val value: String) {
        @SerialName("totp_required")
        TOTP_REQUIRED("totp_required")
    }
}
