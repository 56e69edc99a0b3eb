package dramerio.code.backend.rpc

import java.nio.file.Path

import dramerio.code.rpc.dto.CreateWorktreeResultDto
import dramerio.code.rpc.dto.GhAvailability
import dramerio.code.rpc.foreignPr
import dramerio.code.rpc.parsePrUrl
import dramerio.code.rpc.parseRepoSlug

/**
 * Creates a worktree for the pull request that [url] points at, checked out on the PR's
 * branch.
 *
 * The gh and fetch work runs inside [lock] so an import serializes against other
 * worktree changes on the same project.
 *
 * Errors surface as plain text on the returned [CreateWorktreeResultDto].
 *
 * fetchPrBranch() runs on every import, before the worktree is added.
 */
suspend fun DramerioWorktreeRpcApiImpl.importPr(directory: String, url: String): CreateWorktreeResultDto {
    val base = Path.of(directory).normalize()
    val ref = parsePrUrl(url)
        ?: return CreateWorktreeResultDto(error = "Enter a valid GitHub pull request URL")
    val slug = "${ref.owner}/${ref.repo}"

    // A pull request from a repo other than origin is rejected.
    val originResult = runGit(base, "remote", "get-url", "origin")
    val origin = if (originResult.ok) parseRepoSlug(originResult.stdout) else null
    // The origin check runs before the lock, so a rejected import never waits on the lock or calls
    // gh. A failed get-url leaves origin null, and foreignPr decides what a null origin means.
    if (foreignPr(slug, origin)) {
        DramerioWorktreeRpcApiImpl.LOG.warn("pr import rejected: url=$url pr=$slug origin=$origin")
        return CreateWorktreeResultDto(
            error = "This pull request belongs to $slug, but this project's origin is " +
                "$origin. Open a project on $slug to import it there, or " +
                "update this project's origin remote if it is out of date.",
        )
    }

    return lock(base, "import") {
        when (ghAvailable(base)) {
            GhAvailability.GIT_MISSING -> CreateWorktreeResultDto(error = "Git is not installed")
            GhAvailability.MISSING -> CreateWorktreeResultDto(error = "GitHub CLI (gh) is not installed")
            GhAvailability.UNAUTH -> CreateWorktreeResultDto(error = "GitHub CLI (gh) is not authorized")
            GhAvailability.RATE_LIMITED -> CreateWorktreeResultDto(error = "GitHub is rate limiting this token. Try again later.")
            GhAvailability.TIMEOUT -> CreateWorktreeResultDto(error = "GitHub CLI (gh) did not respond in time. Try again.")
            GhAvailability.OK -> {
                // The --repo value is built from the URL's owner and repo, the same pair as slug.
                val view = runGh(
                    base,
                    "pr", "view", ref.number.toString(),
                    "--repo", "${ref.owner}/${ref.repo}",
                    "--json", "headRefName,title,isCrossRepository,headRepositoryOwner",
                )
                if (!view.ok) {
                    DramerioWorktreeRpcApiImpl.LOG.warn("pr import view failed: url=$url exit=${view.exit} stderr=${view.stderr.trim()}")
                    // return@lock ends only the lock block, and its value becomes importPr's
                    // result. gh's stderr is shown as is, with a fixed message when it is blank.
                    return@lock CreateWorktreeResultDto(error = view.stderr.ifBlank { "gh pr view failed" })
                }
                val head = parsePrHead(view.stdout)
                val branch = prBranchName(head, ref.number)

                // The fetch runs with a 180_000 limit passed to runGit. Any failure returns before
                // addWorktree, so no worktree is created for a branch that was not fetched.
                val failure = fetchPrBranch(
                    { args -> runGit(base, args, 180_000) },
                    ref.number,
                    head,
                    branch,
                )
                if (failure != null) {
                    DramerioWorktreeRpcApiImpl.LOG.warn(
                        "pr import fetch failed: url=$url exit=${failure.exit} " +
                            "stderr=${failure.stderr.trim()} timeout=${failure.timeout}",
                    )
                    return@lock CreateWorktreeResultDto(error = fetchReason(failure, branch))
                }

                addWorktree(base, branch, true, null)
            }
        }
    }
}
