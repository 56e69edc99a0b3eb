package dramerio.code.backend.rpc

import java.nio.file.Path

import dramerio.code.rpc.dto.CreateWorktreeRequestDto
import dramerio.code.rpc.dto.CreateWorktreeResultDto

/**
 * Creates a worktree for [CreateWorktreeRequestDto.branch].
 *
 * Attaches to an existing local branch when [CreateWorktreeRequestDto.existingBranch] is set,
 * otherwise creates a new branch off [CreateWorktreeRequestDto.baseBranch]. With
 * [CreateWorktreeRequestDto.fetchBase] the base branch is fetched from its upstream first, so the
 * new branch starts from the remote-tracking ref; a base branch without an upstream is used as is.
 */
internal suspend fun DramerioWorktreeRpcApiImpl.create(directory: String, request: CreateWorktreeRequestDto): CreateWorktreeResultDto {
    val root = Path.of(directory).normalize()
    val branch = request.branch.trim()
    // Surrounding whitespace is dropped first, so a name of only spaces is rejected here.
    if (branch.isEmpty()) return CreateWorktreeResultDto(error = "Branch name is required")

    return lock(root, "create") {
        var base = request.baseBranch
        // An existing branch ignores the base, so there is nothing to fetch for it.
        if (request.fetchBase && !request.existingBranch) {
            base = base?.trim()
            if (base.isNullOrEmpty()) return@lock CreateWorktreeResultDto(error = "Base branch is required to fetch latest")
            // Look up the upstream the base branch tracks.
            val remote = runGit(root, "config", "--get", "branch.$base.remote").stdout.trim()
            val merge = runGit(root, "config", "--get", "branch.$base.merge").stdout.trim()
            // A remote of `.` means the upstream is a local branch, and only `refs/heads/`
            // upstreams map onto a remote-tracking ref; anything else skips the fetch.
            if (remote.isNotEmpty() && remote != "." && merge.startsWith("refs/heads/")) {
                val tracked = merge.removePrefix("refs/heads/")
                // `+` forces the update of the remote-tracking ref.
                val fetched = runGit(root, listOf("fetch", "--quiet", "--no-tags", remote, "+$merge:refs/remotes/$remote/$tracked"), 180_000)
                if (!fetched.ok) {
                    // Log the exit code and stderr, then fail instead of basing off the local branch.
                    DramerioWorktreeRpcApiImpl.LOG.warn("base fetch failed: branch=$base upstream=$remote/$tracked exit=${fetched.exit} stderr=${fetched.stderr.trim()}")
                    return@lock CreateWorktreeResultDto(error = fetched.reason("Could not fetch $remote/$tracked"))
                }
                // The new branch starts from the freshly fetched remote-tracking ref, for example
                // `origin/main`, not the local base branch.
                base = "$remote/$tracked"
            } else {
                // No usable upstream, so the trimmed local base branch is used unchanged.
                return@lock addWorktree(root, branch, request.existingBranch, base)
            }
        }
        addWorktree(root, branch, request.existingBranch, base)
    }
}
