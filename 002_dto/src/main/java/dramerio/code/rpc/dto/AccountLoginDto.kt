/*
 * Serializable login reply whose status string says which of the optional ticket, accounts and
 * error fields carry data.
 */
package dramerio.code.rpc.dto

import kotlinx.serialization.Serializable

@Serializable
data class AccountLoginDto(
    val status: String,
    val ticket: String? = null,
    val accounts: List<AccountIdentityDto> = emptyList(),
    val error: AccountErrorDto? = null,
) {
    companion object {
        const val OK = "ok"
        const val SELECT = "select_account"
        const val TOTP = "totp_required"
        const val ERROR = "error"

        /**
         * Builds an error reply whose ticket stays null and accounts stay empty, so only the error
         * object carries data.
         */
        fun failure(code: String, message: String, retryAt: String? = null) = AccountLoginDto(
            status = ERROR,
            error = AccountErrorDto(code, message, retryAt),
        )
    }
}
