package dramerio.code.backend.rpc

import java.nio.file.Path
import java.util.concurrent.ConcurrentHashMap
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import dramerio.code.backend.diff.NOT_RUN
import dramerio.code.rpc.dto.GhAvailability
import dramerio.code.rpc.dto.GhState
import dramerio.code.rpc.dto.WorktreePrDto

/** A pull request lookup: the PR when one was found, and how gh answered. */
internal data class PrLookup(val availability: GhAvailability = GhAvailability.OK, val pr: WorktreePrDto? = null)

/**
 * Finds the pull request of a worktree's branch with `gh pr list --head`, preferring one into the
 * project's base branch. Results are cached per (worktree, branch) for [TTL].
 */
internal class PrResolver(
    private val git: (Path, List<String>) -> CmdOut,
    private val gh: (Path, List<String>) -> CmdOut,
) {
    private val cache = ConcurrentHashMap<String, DramerioWorktreeRpcApiImpl.Timed<PrLookup>>()

    suspend fun resolve(directory: String, branch: String, base: String?, maxAge: Long?): PrLookup {
        val key = "$directory|$branch|$base"
        val now = System.currentTimeMillis()
        cache[key]?.takeIf { usable(it.time, now, TTL, maxAge) }?.let { return it.value }
        val root = Path.of(directory).normalize()
        // A branch pushed under another name is found by the name of its upstream.
        val merge = git(root, listOf("config", "--get", "branch.$branch.merge")).takeIf { it.ok }?.stdout?.trim()
        val head = merge?.takeIf { it.startsWith("refs/heads/") }?.removePrefix("refs/heads/") ?: branch
        var out = gh(root, list(head, RICH))
        if (!out.ok && refusal(out) != null) {
            DramerioWorktreeRpcApiImpl.LOG.info("pr lookup without checks: path=$directory refusal=${refusal(out)}")
            out = gh(root, list(head, PLAIN))
        }
        val lookup = if (!out.ok) PrLookup(availability = failure(out)) else {
            // Output that is not a list reads as no pull request.
            val prs = runCatching { Json.parseToJsonElement(out.stdout).jsonArray }.getOrNull() ?: JsonArray(emptyList())
            PrLookup(pr = pick(prs, base)?.let { dto(it, directory, branch) })
        }
        cache[key] = DramerioWorktreeRpcApiImpl.Timed(System.currentTimeMillis(), lookup)
        return lookup
    }

    private fun list(head: String, fields: String) =
        listOf("pr", "list", "--head", head, "--state", "all", "--limit", "5", "--json", fields)

    /** An open PR into [base] first, then any PR into [base], then the newest. */
    private fun pick(prs: JsonArray, base: String?): JsonObject? {
        val all = prs.map { it.jsonObject }
        val into = all.filter { base != null && it.text("baseRefName") == base }
        return into.firstOrNull { it.text("state") == "OPEN" } ?: into.firstOrNull() ?: all.firstOrNull()
    }

    private fun dto(pr: JsonObject, path: String, branch: String): WorktreePrDto {
        val checks = (pr["statusCheckRollup"] as? JsonArray).orEmpty().map { check(it.jsonObject) }
        val draft = (pr["isDraft"] as? JsonPrimitive)?.booleanOrNull == true
        return WorktreePrDto(
            path = path,
            branch = branch,
            number = (pr["number"] as? JsonPrimitive)?.intOrNull ?: 0,
            title = pr.text("title").orEmpty(),
            url = pr.text("url").orEmpty(),
            state = when (pr.text("state")) {
                "MERGED" -> GhState.MERGED
                "CLOSED" -> GhState.CLOSED
                else -> if (draft) GhState.DRAFT else GhState.OPEN
            },
            passed = checks.count { it == CheckState.PASSED },
            failed = checks.count { it == CheckState.FAILED },
            pending = checks.count { it == CheckState.PENDING },
        )
    }

    companion object {
        const val TTL = 60_000L
        private const val PLAIN = "number,title,url,state,isDraft,baseRefName"
        private const val RICH = "$PLAIN,statusCheckRollup"

        /** One entry of `statusCheckRollup`: a check run (status/conclusion) or a commit status (state). */
        internal fun check(item: JsonObject): CheckState {
            val conclusion = item.text("conclusion")?.uppercase().orEmpty()
            val state = item.text("state")?.uppercase()
            return when {
                state != null -> when (state) {
                    "SUCCESS" -> CheckState.PASSED
                    "FAILURE", "ERROR" -> CheckState.FAILED
                    else -> CheckState.PENDING
                }
                item.text("status")?.uppercase() != "COMPLETED" || conclusion.isEmpty() -> CheckState.PENDING
                conclusion == "SUCCESS" || conclusion == "NEUTRAL" -> CheckState.PASSED
                conclusion == "SKIPPED" -> CheckState.SKIPPED
                else -> CheckState.FAILED
            }
        }

        /** How gh refused the query with checks: a field it does not know, or a token that may not read checks. */
        internal fun refusal(out: CmdOut): RichRefusal? = when {
            Regex("Unknown JSON field", RegexOption.IGNORE_CASE).containsMatchIn(out.stderr) -> RichRefusal.FIELD
            Regex("not accessible|does not have permission|insufficient", RegexOption.IGNORE_CASE).containsMatchIn(out.stderr) -> RichRefusal.ACCESS
            else -> null
        }

        /** What a failed gh run says about gh itself. */
        internal fun failure(out: CmdOut): GhAvailability = when {
            out.timeout -> GhAvailability.TIMEOUT
            out.exit == NOT_RUN -> GhAvailability.MISSING
            "rate limit" in out.stderr.lowercase() -> GhAvailability.RATE_LIMITED
            Regex("auth login|not logged in|authentication|401", RegexOption.IGNORE_CASE).containsMatchIn(out.stderr) -> GhAvailability.UNAUTH
            else -> GhAvailability.OK
        }
    }
}

private fun JsonObject.text(key: String): String? = (this[key] as? JsonPrimitive)?.contentOrNull
