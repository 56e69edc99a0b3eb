package dramerio.code.backend.account

import java.time.LocalTime
import java.time.temporal.ChronoUnit
import com.intellij.codeWithMe.ClientId
import com.intellij.openapi.application.ApplicationManager
import com.intellij.openapi.components.Service
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import dramerio.code.backend.app.DramerioAppState
import dramerio.code.backend.app.DramerioBackendAppService
import dramerio.code.backend.dev.DramerioDevMode
import dramerio.code.log.DramerioLog
import dramerio.code.rpc.dto.AccountLoginDto
import dramerio.code.rpc.dto.AccountStatusDto
import dramerio.code.rpc.dto.UpdateInfoDto

/** How much to wait before each retry of a failed ready read, capped at the last step. */
private val PAUSES = listOf(2_000L, 5_000L, 10_000L, 30_000L)

/**
 * Follow the engine's ready feed, repeating the account read until the read is
 * actually answered. A failed read is retried, backing off through [pauses]
 * and staying at the last step; null notices are ignored.
 *
 * A newer readiness notice collects over the pending retry, so the engine is
 * read again at once rather than after the end of an earlier wait.
 */
suspend fun followReady(
    ready: Flow<Any?>,
    pauses: List<Long> = PAUSES,
    read: suspend (last: Boolean) -> AccountStatusDto,
) {
    // Any notice cancels a running retry loop, its pause included, even a null notice that then
    // starts nothing.
    ready.collectLatest { notice ->
        if (notice == null) return@collectLatest
        // Tries restart at zero for each notice, so backoff begins again at the first pause.
        var tries = 0
        while (true) {
            // With four pauses, last is true from the fourth read onward, once tries reaches 3.
            val status = read(tries >= pauses.lastIndex)
            // Only a logged-out NETWORK or SERVER_ERROR status retries; any other status ends the
            // loop.
            if (!unanswered(status)) return@collectLatest
            // Capture tries before the increment: the pause index is the value before it.
            delay(pauses[minOf(tries++, pauses.lastIndex)])
        }
    }
}

/** One account-status read as a trace line. */
fun statusReadLine(start: LocalTime, ms: Long, n: Int, status: AccountStatusDto): String =
    "account status read start=${start.truncatedTo(ChronoUnit.MILLIS)} ms=$ms try=$n" +
        " loggedIn=${status.loggedIn} code=${status.blocked?.code ?: "-"}" +
        " identity=${status.account != null} quota=${status.quota != null}"

/** A read that failed on the network or the server rather than giving an answer. */
internal fun unanswered(status: AccountStatusDto): Boolean =
    !status.loggedIn && status.blocked?.code in setOf("NETWORK", "SERVER_ERROR")

/**
 * Backend-mode account facade: caches the signed-in [AccountStatusDto] snapshot and brokers
 * sign-in over an [AccountBackend].
 */
@Service(Service.Level.APP)
class DramerioBackendAccountService(private val cs: CoroutineScope) {

  /**
   * Account data source: mock when DRAMERIO_CODE_UI_MOCK is set (dev-mode only, see [DramerioDevMode]),
   * else the real engine backend.
   */
  private val backend: AccountBackend by lazy {
    // The variable is ignored unless dev mode is enabled, even when it is set.
    val mock = System.getenv(MOCK_ENV)?.takeIf { DramerioDevMode.enabled() }
    if (mock != null) {
      LOG.info("Account: using the mock backend ($MOCK_ENV=$mock)")
      // The mock's callback launches a refresh in this service's scope instead of running it
      // inline.
      MockAccountBackend(MockOptions.parse(mock)) { cs.launch { refresh() } }
    }
    else {
      EngineAccountBackend({ app.http }, { app.port })
    }
  }

  private val _status = MutableStateFlow<AccountStatusDto?>(null)
  val status: StateFlow<AccountStatusDto?> = _status.asStateFlow()

  /** Latest update info, or null until a check returns one. */
  private val _update = MutableStateFlow<UpdateInfoDto?>(null)
  val update: StateFlow<UpdateInfoDto?> = _update.asStateFlow()

  // A backend.status.updated push refreshes the status snapshot; a dramerio.update.available push
  // refetches the update info.
  init {
    // collect handles events one at a time, so each refresh finishes before the next event is
    // taken.
    cs.launch { app.events.filter { it.type == STATUS_EVENT }.collect { refresh() } }
    cs.launch { app.events.filter { it.type == UPDATE_EVENT }.collect { checkUpdate() } }
    // Follows the Ready state; a slow start marks the snapshot as stalled before refreshing.
    cs.launch {
      followReady(app.appState.map { it as? DramerioAppState.Ready }) { slow ->
        if (slow) stalled = true
        refresh()
      }
    }
    // On every Ready state, check for updates, which also fills the update cache.
    cs.launch { app.appState.collectLatest { if (it is DramerioAppState.Ready) checkUpdate() } }
  }

  /**
   * Looked up on every access rather than cached. The error names the class loader and client so a
   * failed lookup can be traced.
   */
  private val app: DramerioBackendAppService
    get() = ApplicationManager.getApplication().getService(DramerioBackendAppService::class.java)
            ?: throw RuntimeException("Cannot find service ${DramerioBackendAppService::class.java.name} " +
                                      "(classloader=${DramerioBackendAppService::class.java.classLoader}, client=${ClientId.currentOrNull})")

  // A non-null result refreshes the cache.
  suspend fun checkUpdate(refresh: Boolean = false): UpdateInfoDto? =
    backend.update(refresh)?.also { _update.value = it }

  /** Set when the Ready state reports a slow start; cleared by the next answered status read. */
  @Volatile private var stalled = false

  /** Consecutive unanswered status reads. */
  @Volatile private var misses = 0

  /**
   * Reads the account status, logs the read and publishes it. While stalled, an unanswered read
   * is published as stalled.
   */
  suspend fun refresh(): AccountStatusDto {
    val started = java.time.LocalTime.now()
    val read = backend.status()
    val elapsed = java.time.temporal.ChronoUnit.MILLIS.between(started, java.time.LocalTime.now())
    LOG.info(statusReadLine(started, elapsed, misses + 1, read))
    // The miss count resets to zero on any answered read, so it counts only the current run. The
    // log line above uses misses + 1 so it numbers this read before the count moves, e.g. after
    // two misses it logs 3.
    misses = if (unanswered(read)) misses + 1 else 0
    if (!unanswered(read)) stalled = false
    // Stalled is cleared only by an answered read, so a slow start keeps every unanswered read
    // marked stalled until one succeeds.
    val dto = if (stalled && unanswered(read)) read.copy(stalled = true) else read
    _status.value = dto
    return dto
  }

  /** Signs in; an `ok` result refreshes the status snapshot. */
  suspend fun login(email: String, password: String): AccountLoginDto {
    // The email is trimmed and lowercased; the password is passed exactly as given.
    val result = backend.login(email.trim().lowercase(), password)
    settle(result)
    return result
  }

  /** Completes the account selection over the login ticket. */
  suspend fun select(ticket: String, accountId: String): AccountLoginDto =
    backend.select(ticket, accountId).also { settle(it) }

  /** Completes the TOTP challenge over the login ticket. */
  suspend fun totp(ticket: String, code: String): AccountLoginDto =
    backend.totp(ticket, code.trim()).also { settle(it) }

  /** Logs out, then refreshes the status snapshot. */
  suspend fun logout() {
    backend.logout()
    refresh()
  }

  private suspend fun settle(result: AccountLoginDto) {
    // Only "ok" refreshes; any other status leaves the snapshot as it was.
    if (result.status == "ok") refresh()
  }

  companion object {
    /** Dev escape hatch for UI work: swap the real engine account backend for MockAccountBackend. */
    const val MOCK_ENV = "DRAMERIO_CODE_UI_MOCK"

    private val LOG = DramerioLog.create(DramerioBackendAccountService::class.java)

    /** Event type that triggers a status refresh. */
    const val STATUS_EVENT = "backend.status.updated"

    /** Event type that triggers an update check. */
    const val UPDATE_EVENT = "dramerio.update.available"
  }
}
