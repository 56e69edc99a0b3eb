package dramerio.code.backend.rpc

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/** The head of a pull request as `gh pr view --json headRefName,title,isCrossRepository,headRepositoryOwner` gives it. */
internal data class PrHead(val ref: String, val title: String, val cross: Boolean, val owner: String?)

internal fun parsePrHead(json: String): PrHead {
    val obj = Json.parseToJsonElement(json).jsonObject
    return PrHead(
        ref = obj.text("headRefName").orEmpty(),
        title = obj.text("title").orEmpty(),
        cross = obj["isCrossRepository"]?.jsonPrimitive?.booleanOrNull ?: false,
        owner = (obj["headRepositoryOwner"] as? JsonObject)?.text("login"),
    )
}

private fun JsonObject.text(key: String): String? = (this[key] as? kotlinx.serialization.json.JsonPrimitive)?.contentOrNull

/**
 * The local branch a pull request is checked out on: its own head branch for a branch of this
 * repository; a fork's branch gets a `pr-<n>-` prefix (plus the fork owner) so it cannot take the
 * name of a local branch.
 */
internal fun prBranchName(head: PrHead, number: Int): String {
    val ref = safeRef(head.ref)
    if (!head.cross && ref.isNotEmpty()) return ref
    val owner = head.owner?.let(::safeRef)?.ifEmpty { null }
    return listOfNotNull("pr-$number", owner, ref.ifEmpty { null }).joinToString("-")
}

/** Characters git refuses in a branch name become `-`; leading/trailing dots, slashes and dashes go. */
private fun safeRef(name: String): String =
    name.trim().replace(Regex("""[\s~^:?*\[\\]+|\.\.+|@\{"""), "-").trim('.', '/', '-').removeSuffix(".lock")

/**
 * Fetches the pull request's head (`refs/pull/<n>/head` of origin) into local [branch]; for a branch
 * of this repository also its remote-tracking ref, and sets it as the upstream. A fork's head name is
 * kept as `branch.<branch>.merge` alone, where the PR lookup reads it, so the branch gets no upstream.
 * Null on success, else the first failing run.
 */
internal fun fetchPrBranch(git: (List<String>) -> CmdOut, number: Int, head: PrHead, branch: String): CmdOut? {
    val pr = git(listOf("fetch", "--quiet", "--no-tags", "origin", "+refs/pull/$number/head:refs/heads/$branch"))
    if (!pr.ok) return pr
    if (head.ref.isBlank()) return null
    if (head.cross) {
        git(listOf("config", "branch.$branch.merge", "refs/heads/${head.ref}"))
        return null
    }
    val tracked = git(listOf("fetch", "--quiet", "--no-tags", "origin", "+refs/heads/${head.ref}:refs/remotes/origin/${head.ref}"))
    // A head branch deleted on the origin leaves the PR importable, only without an upstream.
    if (!tracked.ok) return null
    git(listOf("branch", "--set-upstream-to=origin/${head.ref}", branch))
    return null
}

/** The message for a failed pull request fetch. */
internal fun fetchReason(failure: CmdOut, branch: String): String = when {
    failure.timeout -> "Fetching the pull request timed out"
    "refusing to fetch into branch" in failure.stderr -> "Branch $branch is already checked out in another worktree"
    else -> failure.reason("Could not fetch pull request")
}

/** git's own message for a failed run, or [fallback] when it said nothing. */
internal fun CmdOut.reason(fallback: String): String =
    if (timeout) "$fallback (timed out)" else stderr.trim().ifEmpty { fallback }
