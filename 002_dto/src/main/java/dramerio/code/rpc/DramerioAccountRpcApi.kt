package dramerio.code.rpc

import fleet.rpc.RemoteApi
import fleet.rpc.Rpc
import kotlinx.coroutines.flow.Flow
import dramerio.code.rpc.dto.AccountLoginDto
import dramerio.code.rpc.dto.AccountStatusDto
import dramerio.code.rpc.dto.UpdateInfoDto

/** Account calls the front end makes: status, the sign-in steps, logout and the update check. */
@Rpc
interface DramerioAccountRpcApi : RemoteApi<Unit> {
    suspend fun status(): Flow<AccountStatusDto>
    suspend fun refresh(): AccountStatusDto
    suspend fun login(email: String, password: String): AccountLoginDto
    suspend fun select(ticket: String, accountId: String): AccountLoginDto
    suspend fun totp(ticket: String, code: String): AccountLoginDto
    suspend fun logout()
    suspend fun updates(): Flow<UpdateInfoDto>

    /** Null when the check failed. */
    suspend fun update(refresh: Boolean): UpdateInfoDto?
}
