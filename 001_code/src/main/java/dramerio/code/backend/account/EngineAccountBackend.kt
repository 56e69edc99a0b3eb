package dramerio.code.backend.account

import java.io.IOException
import java.util.concurrent.TimeUnit

import kotlin.io.use

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

import dramerio.code.log.DramerioLog
import dramerio.code.rpc.dto.AccountErrorDto
import dramerio.code.rpc.dto.AccountIdentityDto
import dramerio.code.rpc.dto.AccountLoginDto
import dramerio.code.rpc.dto.AccountQuotaDto
import dramerio.code.rpc.dto.AccountStatusDto
import dramerio.code.rpc.dto.AccountTierDto
import dramerio.code.rpc.dto.UpdateInfoDto
import dramerio.code.rpc.dto.UpdateNotesDto

/** Talks to the local engine over its loopback HTTP API and decodes its wire JSON. */
class EngineAccountBackend(
    private val http: () -> OkHttpClient?,
    private val port: () -> Int,
    private val wait: Long = WAIT_MS
) : AccountBackend {

    /**
     * An empty or blank reply counts as logged out; an engine error is placed in blocked so the
     * caller can show why.
     */
    override suspend fun status(): AccountStatusDto = try {
        call("GET", "backend/status", null)
            ?.let { JSON.decodeFromString(WireStatus.serializer(), it) }
            ?.dto() ?: AccountStatusDto(false)
    } catch (error: EngineError) {
        AccountStatusDto(false, blocked = error.error)
    } catch (e: SerializationException) {
        AccountStatusDto(false, blocked = AccountErrorDto("SERVER_ERROR", SERVER_ERROR))
    }

    /**
     * The login steps differ only in path and request body; step supplies the timeout and the
     * error handling.
     */
    override suspend fun login(email: String, password: String): AccountLoginDto =
        step("backend/login/verify", JSON.encodeToString(Verify.serializer(), Verify(email, password)))

    override suspend fun select(ticket: String, accountId: String): AccountLoginDto =
        step("backend/login/select", JSON.encodeToString(Select.serializer(), Select(ticket, accountId)))

    override suspend fun totp(ticket: String, code: String): AccountLoginDto =
        step("backend/login/totp", JSON.encodeToString(Totp.serializer(), Totp(ticket, code)))

    /**
     * Unlike the other methods, logout catches nothing, so an EngineError from call reaches its
     * caller.
     */
    override suspend fun logout() {
        call("POST", "backend/logout", "{}")
    }

    /**
     * The refresh flag only adds a query parameter; an engine error, an unreadable reply or an
     * empty body all give null.
     */
    override suspend fun update(refresh: Boolean): UpdateInfoDto? = try {
        call("GET", if (refresh) "dramerio/update?refresh=1" else "dramerio/update", null)
            ?.let { JSON.decodeFromString(WireUpdate.serializer(), it) }
            ?.dto()
    } catch (e: EngineError) {
        null
    } catch (e: SerializationException) {
        null
    }

    /**
     * The limit is never below STEP_MS: with the default wait of 20000 ms it becomes 60000 ms,
     * while a wait of 90000 ms would be kept.
     */
    private suspend fun step(path: String, body: String): AccountLoginDto = try {
        call("POST", path, body, maxOf(wait, STEP_MS))
            ?.let { JSON.decodeFromString(WireLogin.serializer(), it) }
            ?.dto()
            ?: AccountLoginDto.failure("SERVER_ERROR", SERVER_ERROR)
    } catch (error: EngineError) {
        // Only engine-reported and network errors are logged here, with the cause when call
        // attached one.
        LOG.warn("Account step failed path=$path code=${error.error.code}", error.cause)
        AccountLoginDto(status = "error", error = error.error)
    } catch (e: SerializationException) {
        AccountLoginDto.failure("SERVER_ERROR", SERVER_ERROR)
    }

    /**
     * Returns null for a successful blank reply and throws EngineError for every failure, so
     * callers only need to handle those two outcomes.
     */
    private suspend fun call(method: String, path: String, body: String?, limit: Long = wait): String? =
        withContext(Dispatchers.IO) {
            // A null client from the factory fails as a network error before any request is made.
            val client = http()?.newBuilder()
                ?.callTimeout(limit, TimeUnit.MILLISECONDS)
                ?.readTimeout(limit, TimeUnit.MILLISECONDS)
                ?.build()
                ?: throw EngineError(AccountErrorDto("NETWORK", NETWORK))
            val request = Request.Builder().url("http://127.0.0.1:${port()}/$path")
                .header("Accept", "application/json")
                .run {
                    // A null body always yields a GET whatever method is passed, which is why
                    // logout sends an empty JSON object to get a POST.
                    if (body == null) get() else method(method, body.toRequestBody("application/json".toMediaType()))
                }.build()
            val response = try {
                client.newCall(request).execute()
            } catch (error: IOException) {
                // The IOException is kept as the cause so step can log it.
                throw EngineError(AccountErrorDto("NETWORK", NETWORK), error)
            }
            // The response is closed after its body is read. On failure, a body that decodes as
            // WireError is thrown as that error; anything else becomes the generic server error.
            response.use {
                val text = it.body?.string().orEmpty()
                if (it.isSuccessful) return@use text.takeIf(String::isNotBlank)
                runCatching { JSON.decodeFromString(WireError.serializer(), text).dto() }
                    .getOrNull()
                    ?.let { error -> throw EngineError(error) }
                throw EngineError(AccountErrorDto("SERVER_ERROR", SERVER_ERROR))
            }
        }

    @Serializable
    private data class Verify(val email: String, val code: String)

    @Serializable
    private data class Select(val ticket: String, val accountId: String)

    @Serializable
    private data class Totp(val ticket: String, val code: String)

    @Serializable
    private data class WireIdentity(
        val id: String,
        val name: String,
        val kind: String,
        val displayName: String? = null
    ) {
        fun dto(): AccountIdentityDto = AccountIdentityDto(id, name, kind, displayName)
    }

    @Serializable
    private data class WireError(
        val code: String,
        val message: String? = null,
        val retryAt: String? = null
    ) {
        /**
         * A missing message becomes an empty string, because the DTO takes a non-null message.
         */
        fun dto(): AccountErrorDto = AccountErrorDto(code, message.orEmpty(), retryAt)
    }

    @Serializable
    private data class WireTier(
        val id: String,
        val name: String,
        val available: Boolean? = null,
        val reason: String? = null,
        val default: Boolean? = null
    ) {
        /**
         * A missing or null flag counts as false.
         */
        fun dto(): AccountTierDto =
            AccountTierDto(id, name, available == true, reason, default == true)
    }

    @Serializable
    private data class WireQuota(
        val remainingPct: Double? = null,
        val resetAt: String? = null,
        val validUntil: String? = null,
        val expired: Boolean? = null
    ) {
        fun dto(): AccountQuotaDto =
            AccountQuotaDto(remainingPct, resetAt, validUntil, expired == true)
    }

    @Serializable
    private data class WireStatus(
        val loggedIn: Boolean? = null,
        val email: String? = null,
        val account: WireIdentity? = null,
        val tiers: List<WireTier>? = null,
        val quota: WireQuota? = null,
        val blocked: WireError? = null
    ) {
        /**
         * Absent tiers become an empty list, so callers never see null.
         */
        fun dto(): AccountStatusDto = AccountStatusDto(
            loggedIn == true,
            email,
            account?.dto(),
            tiers.orEmpty().map(WireTier::dto),
            quota?.dto(),
            blocked?.dto()
        )
    }

    @Serializable
    private data class WireLogin(
        val status: String,
        val ticket: String? = null,
        val accounts: List<WireIdentity>? = null,
        val error: WireError? = null
    ) {
        fun dto(): AccountLoginDto = AccountLoginDto(
            status,
            ticket,
            accounts.orEmpty().map(WireIdentity::dto),
            error?.dto()
        )
    }

    @Serializable
    private data class WireNotes(
        val zh: String? = null,
        val en: String? = null
    )

    @Serializable
    private data class WireUpdate(
        val current: String,
        val latest: String? = null,
        val newer: Boolean? = null,
        val notes: WireNotes? = null,
        val download: String? = null,
        val sha256: String? = null,
        val size: Long? = null,
        val rollback: Boolean? = null
    ) {
        fun dto(): UpdateInfoDto = UpdateInfoDto(
            current = current,
            latest = latest,
            newer = newer == true,
            notes = notes?.let { UpdateNotesDto(it.zh, it.en) },
            download = download?.takeIf { it.startsWith("https://") },
            sha256 = sha256?.takeIf { SHA256.matches(it) }?.lowercase(),
            size = size?.takeIf { it >= 0 },
            rollback = rollback == true
        )
    }

    /**
     * Carries the DTO for callers to return; the exception message is only the error code.
     */
    private class EngineError(val error: AccountErrorDto, cause: Throwable? = null) :
        Exception(error.code, cause)

    private companion object {
        const val NETWORK = "网络连接失败，请稍后重试"
        const val SERVER_ERROR = "服务暂时不可用，请稍后重试"
        /**
         * WAIT_MS is the default limit for each call; STEP_MS is the minimum for login steps.
         */
        const val WAIT_MS = 20_000L
        const val STEP_MS = 60_000L

        val SHA256 = Regex("[0-9a-fA-F]{64}")
        /**
         * Unknown keys are ignored so new engine fields do not break decoding, and null fields are
         * left out when request bodies are encoded.
         */
        val JSON = Json {
            ignoreUnknownKeys = true
            encodeDefaults = false
            explicitNulls = false
            coerceInputValues = true
        }
        val LOG = DramerioLog.create(EngineAccountBackend::class.java)
    }
}
