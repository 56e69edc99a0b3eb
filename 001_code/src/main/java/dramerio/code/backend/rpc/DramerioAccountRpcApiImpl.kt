/*
 * Backend side of the account RPC interface: each call is handed straight to the backend account
 * service. The two flow methods drop null emissions, so clients see only real status or update
 * values.
 */
package dramerio.code.backend.rpc

import com.intellij.openapi.components.service
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import dramerio.code.backend.account.DramerioBackendAccountService
import dramerio.code.rpc.DramerioAccountRpcApi
import dramerio.code.rpc.dto.AccountLoginDto
import dramerio.code.rpc.dto.AccountStatusDto
import dramerio.code.rpc.dto.UpdateInfoDto

class DramerioAccountRpcApiImpl : DramerioAccountRpcApi {
    /**
     * Custom getter with no backing field, so service() runs on every access and nothing is cached
     * in this instance.
     */
    private val account: DramerioBackendAccountService
        get() = service()

    /**
     * A collector waits until the service holds a non-null status.
     */
    override suspend fun status(): Flow<AccountStatusDto> = account.status.filterNotNull()
    override suspend fun refresh(): AccountStatusDto = account.refresh()

    override suspend fun login(email: String, password: String): AccountLoginDto = account.login(email, password)

    override suspend fun select(ticket: String, accountId: String): AccountLoginDto = account.select(ticket, accountId)

    override suspend fun totp(ticket: String, code: String): AccountLoginDto = account.totp(ticket, code)

    override suspend fun logout() = account.logout()

    override suspend fun updates(): Flow<UpdateInfoDto> = account.update.filterNotNull()

    /**
     * Unlike updates(), a null result from checkUpdate is passed to the caller as is.
     */
    override suspend fun update(refresh: Boolean): UpdateInfoDto? = account.checkUpdate(refresh)
}
