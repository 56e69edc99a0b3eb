package dramerio.code.backend.rpc

import java.nio.file.Files
import java.nio.file.Path
import dramerio.code.backend.diff.runGitCommand
import dramerio.code.rpc.dto.WorktreeDto

/** Folders, relative to the main checkout, that hold the worktrees this plug-in manages (current, then legacy). */
internal val WORKTREE_HOMES = listOf(".dramerio-code/worktrees", ".trivatecode/worktrees")

/**
 * Reads `git worktree list --porcelain`: blank-line separated records of `worktree <path>`,
 * `HEAD <sha>`, `branch refs/heads/<b>` | `detached` | `bare`, `locked[ <reason>]`,
 * `prunable[ <reason>]`. The first record is the main worktree. A worktree's name is the last
 * segment of its path until it is renamed.
 */
internal fun parseWorktreeList(porcelain: String): List<WorktreeDto> =
    porcelain.replace("\r\n", "\n").split(Regex("\n\\s*\n")).map { it.lines().filter(String::isNotEmpty) }.filter { record ->
        record.any { it.startsWith("worktree ") }
    }.mapIndexed { index, record ->
        val path = record.first { it.startsWith("worktree ") }.removePrefix("worktree ")
        val branch = record.firstOrNull { it.startsWith("branch ") }?.removePrefix("branch ")?.removePrefix("refs/heads/") ?: ""
        val locked = record.firstOrNull { it == "locked" || it.startsWith("locked ") }
        WorktreeDto(
            id = path,
            name = path.trimEnd('/').substringAfterLast('/').ifBlank { path },
            branch = branch,
            path = path,
            main = index == 0,
            locked = locked != null,
            lockReason = locked?.removePrefix("locked")?.trim()?.ifEmpty { null },
            prunable = record.any { it == "prunable" || it.startsWith("prunable ") },
        )
    }

/** The main worktree and the worktrees kept under its [WORKTREE_HOMES]; a worktree made elsewhere is the user's own. */
internal fun managedWorktrees(items: List<WorktreeDto>): List<WorktreeDto> {
    val main = items.firstOrNull { it.main } ?: return emptyList()
    val homes = WORKTREE_HOMES.map { Path.of(main.path).resolve(it).normalize() }
    return items.filter { item -> item.main || homes.any { Path.of(item.path).normalize().startsWith(it) } }
}

/** Every linked worktree's path as git spells it. */
internal fun worktreePaths(items: List<WorktreeDto>): List<String> = items.filterNot { it.main }.map { it.path }

/** The linked worktrees whose folder is still there. */
internal fun livePaths(items: List<WorktreeDto>): Set<String> =
    items.filter { !it.main && !it.prunable && Files.isDirectory(Path.of(it.path)) }.map { it.path }.toSet()

/** Whether two spellings name one folder; symbolic links count when both exist. */
internal fun samePath(a: String, b: String): Boolean {
    val x = Path.of(a).toAbsolutePath().normalize()
    val y = Path.of(b).toAbsolutePath().normalize()
    if (x == y) return true
    return runCatching { x.toRealPath() == y.toRealPath() }.getOrDefault(false)
}

/** `<main>/.dramerio-code/worktree-names.json`, where names, order and session-list flags are kept. */
internal fun worktreeNameStore(items: List<WorktreeDto>): Path? =
    items.firstOrNull { it.main }?.let { Path.of(it.path).resolve(".dramerio-code").resolve("worktree-names.json") }

/** Whether a cached value stamped at [time] may be served: younger than [ttl] and than [maxAge] when given (0 forces a fresh one). */
internal fun usable(time: Long, now: Long, ttl: Long, maxAge: Long?): Boolean {
    val age = now - time
    return age in 0 until ttl && (maxAge == null || age < maxAge)
}

/** The main worktree's branch, the one new branches start from and stats compare with. */
internal fun baseBranch(items: List<WorktreeDto>): String? = items.firstOrNull { it.main }?.branch?.ifBlank { null }

/** [baseBranch] of the repository holding [root]. */
internal fun baseBranch(root: Path): String? {
    val out = runGitCommand(root, listOf("worktree", "list", "--porcelain"))
    return if (out.ok) baseBranch(parseWorktreeList(out.stdout)) else null
}

/** The worktree paths a caller wants looked up again rather than served from cache. */
internal fun prPaths(fresh: List<String>): Set<String> = fresh.filter(String::isNotBlank).map { Path.of(it).normalize().toString() }.toSet()

/** The linked worktrees on a branch, the only ones that can have a pull request. */
internal fun prTargets(items: List<WorktreeDto>): List<WorktreeDto> = items.filter { !it.main && !it.prunable && it.branch.isNotBlank() }

/** The age limit for one worktree's lookup: 0 (fresh) when it was [named], else [maxAge]. */
internal fun prAge(path: String, named: Set<String>, maxAge: Long?): Long? =
    if (Path.of(path).normalize().toString() in named) 0 else maxAge
