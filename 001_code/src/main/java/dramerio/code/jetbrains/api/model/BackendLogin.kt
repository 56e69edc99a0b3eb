/*
 * Models a login response decoded with kotlinx.serialization; when the JSON omits ticket or
 * accounts, they default to an empty string and an empty list.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BackendLogin(
    @SerialName("status")
    val status: Status,
    @SerialName("ticket")
    val ticket: String = "",
    @SerialName("accounts")
    val accounts: List<BackendChoice> = emptyList(),
) {
    @Serializable
    enum class Status(val value : String) {
        /**
         * This is the only status constant, so decoding needs the JSON status to be this string.
         */
        @SerialName("totp_required")
        TOTP_REQUIRED("totp_required"),
    }
}
