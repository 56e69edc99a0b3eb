package dramerio.code.backend.account

import java.time.Duration
import java.time.Instant
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

import kotlinx.coroutines.delay

import dramerio.code.rpc.dto.AccountErrorDto
import dramerio.code.rpc.dto.AccountIdentityDto
import dramerio.code.rpc.dto.AccountLoginDto
import dramerio.code.rpc.dto.AccountQuotaDto
import dramerio.code.rpc.dto.AccountStatusDto
import dramerio.code.rpc.dto.AccountTierDto
import dramerio.code.rpc.dto.UpdateInfoDto
import dramerio.code.rpc.dto.UpdateNotesDto

/**
 * The development mock behind DRAMERIO_CODE_UI_MOCK: answers the account calls from memory, shaped
 * by [options], so every sign-in screen can be reached without an engine account. Any non-blank
 * code signs in. [changed] is called after each sign-in and sign-out, standing in for the engine's
 * `backend.status.updated` push.
 */
class MockAccountBackend(
    private val options: MockOptions,
    private val changed: () -> Unit
) : AccountBackend {

    /** A sign-in waiting on its account choice or two-factor step. */
    private data class Pending(val email: String, val account: AccountIdentityDto?)

    private data class Session(val email: String, val account: AccountIdentityDto)

    private val pending = ConcurrentHashMap<String, Pending>()

    @Volatile private var session: Session? = null

    /** A `blocked` code answers every status read, signed in or not. */
    override suspend fun status(): AccountStatusDto {
        delay(options.latency)
        options.blocked?.let { return AccountStatusDto(false, blocked = AccountErrorDto(it, "Mock: blocked ($it)")) }
        val current = session ?: return AccountStatusDto(false)
        return AccountStatusDto(true, current.email, current.account, tiers(), quota())
    }

    override suspend fun login(email: String, password: String): AccountLoginDto {
        delay(options.latency)
        refusal()?.let { return it }
        if (password.isBlank()) return AccountLoginDto.failure("INVALID_CODE", "Mock: the code is empty")
        return next(Pending(email, null))
    }

    override suspend fun select(ticket: String, accountId: String): AccountLoginDto {
        delay(options.latency)
        refusal()?.let { return it }
        val waiting = pending[ticket]?.takeIf { options.select && it.account == null }
            ?: return AccountLoginDto.failure("INVALID_TICKET", "Mock: no account choice is pending")
        val account = ACCOUNTS.find { it.id == accountId }
            ?: return AccountLoginDto.failure("INVALID_ACCOUNT", "Mock: no account $accountId")
        pending.remove(ticket)
        return next(waiting.copy(account = account))
    }

    override suspend fun totp(ticket: String, code: String): AccountLoginDto {
        delay(options.latency)
        refusal()?.let { return it }
        val waiting = pending[ticket]?.takeIf { options.totp && (it.account != null || !options.select) }
            ?: return AccountLoginDto.failure("INVALID_TICKET", "Mock: no two-factor step is pending")
        if (!TOTP.matches(code)) return AccountLoginDto.failure("INVALID_CODE", "Mock: the code has six digits")
        pending.remove(ticket)
        return signIn(waiting.email, waiting.account ?: ACCOUNTS.first())
    }

    override suspend fun logout() {
        delay(options.latency)
        session = null
        changed()
    }

    /** The running version is 0.0.0, so any version the `update` flag names is newer. */
    override suspend fun update(refresh: Boolean): UpdateInfoDto {
        delay(options.latency)
        val latest = options.update ?: return UpdateInfoDto(CURRENT)
        return UpdateInfoDto(CURRENT, latest, newer = true, notes = UpdateNotesDto(en = "Mock: version $latest"))
    }

    /** The step after [waiting]: the account choice, then the two-factor step, each when flagged. */
    private fun next(waiting: Pending): AccountLoginDto = when {
        options.select && waiting.account == null -> ticket(waiting).let { AccountLoginDto(AccountLoginDto.SELECT, it, ACCOUNTS) }
        options.totp -> AccountLoginDto(AccountLoginDto.TOTP, ticket(waiting))
        else -> signIn(waiting.email, waiting.account ?: ACCOUNTS.first())
    }

    private fun ticket(waiting: Pending): String = UUID.randomUUID().toString().also { pending[it] = waiting }

    private fun signIn(email: String, account: AccountIdentityDto): AccountLoginDto {
        session = Session(email, account)
        changed()
        return AccountLoginDto(AccountLoginDto.OK)
    }

    private fun refusal(): AccountLoginDto? = if (!options.rateLimited) null else
        AccountLoginDto.failure("RATE_LIMITED", "Mock: too many attempts", Instant.now().plus(RATE_WAIT).toString())

    /** `light` leaves only the light tier available. */
    private fun tiers(): List<AccountTierDto> = listOf(
        AccountTierDto("light", "Light", true, default = true),
        AccountTierDto("ultimate", "Ultimate", !options.light, "Mock: light account".takeIf { options.light }),
        AccountTierDto("supreme", "Supreme", !options.light, "Mock: light account".takeIf { options.light }),
    )

    /** `expiring` puts the end of the plan a few days ahead. */
    private fun quota(): AccountQuotaDto {
        val now = Instant.now()
        val until = now.plus(if (options.expiring) EXPIRING else PLAN)
        return AccountQuotaDto(options.quota, now.plus(QUOTA_RESET).toString(), until.toString(), expired = false)
    }

    private companion object {
        const val CURRENT = "0.0.0"
        val TOTP = Regex("\\d{6}")
        val RATE_WAIT: Duration = Duration.ofSeconds(60)
        val QUOTA_RESET: Duration = Duration.ofHours(5)
        val EXPIRING: Duration = Duration.ofDays(3)
        val PLAN: Duration = Duration.ofDays(30)
        val ACCOUNTS = listOf(
            AccountIdentityDto("mock-personal", "personal", "personal", "Personal"),
            AccountIdentityDto("mock-team", "team", "team", "Mock Team"),
        )
    }
}
