package dramerio.code.backend.rpc

import java.nio.file.Files
import java.nio.file.Path

import dramerio.code.rpc.dto.BranchStatusDto
import dramerio.code.rpc.dto.GhAvailability

/**
 * The branch a repository is on and the pull request for it.
 *
 * Results are cached per `(directory, github)` and reused while [usable] accepts their age.
 */
internal suspend fun DramerioWorktreeRpcApiImpl.branchStatus(directory: String, github: Boolean, maxAgeMillis: Long?): BranchStatusDto {
    val now = System.currentTimeMillis()
    // The GitHub flag is part of the key, so a result cached without a pull request lookup is
    // never served to a caller that asked for one.
    val key = "$directory|$github"
    branches[key]?.takeIf { usable(it.time, now, 90_000, maxAgeMillis) }?.let { return it.value }

    val root = Path.of(directory).normalize()
    if (!Files.isDirectory(root)) {
        // The recorded directory may no longer exist; skip it and log why.
        DramerioWorktreeRpcApiImpl.LOG.info("branch status skipped, directory does not exist: $root")
        return BranchStatusDto()
    }
    // A worktree that is being deleted is not polled.
    if (trash?.doomed(directory) == true) {
        DramerioWorktreeRpcApiImpl.LOG.info("worktree poll skipped: op=branch path=$root reason=deleting")
        return BranchStatusDto()
    }

    val branch = runGit(root, "branch", "--show-current").stdout.trim()
    val isWorktree = isLinkedWorktree(root)

    val availability = ghAvailable(root, github, maxAgeMillis)
    // A detached head has no branch, so there is no pull request to ask for.
    val pr = if (github && availability == GhAvailability.OK && branch.isNotBlank()) resolver.resolve(directory, branch, baseBranch(root), maxAgeMillis) else PrLookup()

    val result = BranchStatusDto(
        branch = branch,
        isWorktree = isWorktree,
        ghAvailability = if (availability == GhAvailability.OK) pr.availability else availability,
        pr = pr.pr,
    )
    // Stamped after the work finishes, so age counts from when the result was ready; the early
    // returns above are never cached.
    branches[key] = DramerioWorktreeRpcApiImpl.Timed(System.currentTimeMillis(), result)
    return result
}
