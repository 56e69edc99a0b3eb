/*
 * Decodes a login response whose status is select_account; ticket and accounts default to empty
 * when the JSON omits them.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BackendLoginAnyOf1(
    @SerialName("status")
    val status: Status,
    @SerialName("ticket")
    val ticket: String = "",
    @SerialName("accounts")
    val accounts: List<BackendChoice> = emptyList()
) {
    /**
     * Its one constant means any other status string fails decoding.
     */
    @Serializable
    enum class Status(val value: String) {
        @SerialName("select_account")
        SELECT_ACCOUNT("select_account")
    }
}
