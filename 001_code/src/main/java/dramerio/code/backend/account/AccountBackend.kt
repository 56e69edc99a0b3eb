package dramerio.code.backend.account

import dramerio.code.rpc.dto.AccountLoginDto
import dramerio.code.rpc.dto.AccountStatusDto
import dramerio.code.rpc.dto.UpdateInfoDto

/**
 * The client's view of the account calls, so their callers can be tested
 * against a fake.
 */
interface AccountBackend {
    /**
     * Every call suspends; only update can return null, which callers have to handle.
     */
    suspend fun status(): AccountStatusDto
    suspend fun login(email: String, password: String): AccountLoginDto
    suspend fun select(ticket: String, accountId: String): AccountLoginDto
    suspend fun totp(ticket: String, code: String): AccountLoginDto

    /** End the session. */
    suspend fun logout()

    /** Ask about updates. */
    suspend fun update(refresh: Boolean): UpdateInfoDto?
}
