package dramerio.code.rpc

/** A GitHub pull request named by a URL. */
data class PrUrl(val owner: String, val repo: String, val number: Int)

private val PR_URL = Regex("""^(?:https?://)?(?:www\.)?github\.com/([A-Za-z0-9_.-]+)/([A-Za-z0-9_.-]+)/pull/(\d+)(?:/(?:files|commits|checks)?)?/?(?:[?#].*)?$""", RegexOption.IGNORE_CASE)

private val REMOTE = Regex("""^(?:(?:ssh://)?git@github\.com[:/]|(?:https?|git)://(?:[^@/]+@)?(?:www\.)?github\.com/)([A-Za-z0-9_.-]+)/([A-Za-z0-9_.-]+?)(?:\.git)?/?$""", RegexOption.IGNORE_CASE)

/**
 * `https://github.com/<owner>/<repo>/pull/<n>`, with or without the scheme or `www.`, optionally
 * followed by a tab (`/files`, `/commits`, `/checks`), a query or a fragment; null for anything else.
 */
fun parsePrUrl(url: String): PrUrl? {
    val match = PR_URL.find(url.trim()) ?: return null
    val number = match.groupValues[3].toIntOrNull()?.takeIf { it > 0 } ?: return null
    return PrUrl(match.groupValues[1], match.groupValues[2], number)
}

/**
 * `owner/repo` of a GitHub remote URL as `git remote get-url` prints it (ssh, scp-like or https,
 * with or without `.git`); null for a remote on another host or a local path.
 */
fun parseRepoSlug(remote: String): String? {
    val match = REMOTE.find(remote.trim()) ?: return null
    return "${match.groupValues[1]}/${match.groupValues[2]}"
}

/** Whether pull request slug [pr] belongs to another repository than [origin]; an unknown origin never rejects. */
fun foreignPr(pr: String, origin: String?): Boolean = origin != null && !pr.equals(origin, ignoreCase = true)
