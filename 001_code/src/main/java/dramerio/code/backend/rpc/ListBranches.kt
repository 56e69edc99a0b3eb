package dramerio.code.backend.rpc

import java.nio.file.Path

import dramerio.code.rpc.dto.WorktreeBranchesDto
import dramerio.code.rpc.parseRepoSlug

/**
 * Local branches, the current branch and the origin repo slug. Everything here is a pure
 * git read — no write, so no project lock.
 */
suspend fun DramerioWorktreeRpcApiImpl.listBranches(directory: String): WorktreeBranchesDto {
    val base = Path.of(directory).normalize()
    // A failed for-each-ref yields an empty list, not an error. Blank lines are dropped.
    val branches = runGit(base, "for-each-ref", "--format=%(refname:short)", "refs/heads")
        .takeIf { it.ok }
        ?.stdout
        ?.lines()
        ?.map { it.trim() }
        ?.filter { it.isNotEmpty() }
        .orEmpty()

    // The exit code is not checked. Empty output, such as on a detached HEAD, becomes null.
    val current = runGit(base, "branch", "--show-current")
        .stdout
        .trim()
        .ifEmpty { null }

    val originResult = runGit(base, "remote", "get-url", "origin")
    // With no origin remote, origin is null.
    val origin = if (originResult.ok) parseRepoSlug(originResult.stdout) else null

    return WorktreeBranchesDto(branches = branches, current = current, origin = origin)
}
