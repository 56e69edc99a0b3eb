@file:Suppress("EXTENSION_SHADOWED_BY_MEMBER")

package dramerio.code.backend.rpc

import java.nio.file.Files
import java.nio.file.Path
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import com.intellij.openapi.components.service
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.withContext
import dramerio.code.backend.diff.NOT_RUN
import dramerio.code.backend.diff.parseNumstat
import dramerio.code.backend.diff.runCommand
import dramerio.code.backend.diff.runGitCommand
import dramerio.code.backend.run.WorktreeRunManager
import dramerio.code.backend.worktree.GitExclude
import dramerio.code.log.DramerioLog
import dramerio.code.rpc.DramerioWorktreeRpcApi
import dramerio.code.rpc.dto.ApplyError
import dramerio.code.rpc.dto.ApplyFilesDto
import dramerio.code.rpc.dto.ApplyResultDto
import dramerio.code.rpc.dto.ApplyStatus
import dramerio.code.rpc.dto.BranchStatusDto
import dramerio.code.rpc.dto.CreateWorktreeRequestDto
import dramerio.code.rpc.dto.CreateWorktreeResultDto
import dramerio.code.rpc.dto.GhAvailability
import dramerio.code.rpc.dto.MoveProgressDto
import dramerio.code.rpc.dto.RemoveWorktreeResultDto
import dramerio.code.rpc.dto.RenameWorktreeResultDto
import dramerio.code.rpc.dto.RunConfigListDto
import dramerio.code.rpc.dto.RunResultDto
import dramerio.code.rpc.dto.RunStateDto
import dramerio.code.rpc.dto.SessionDto
import dramerio.code.rpc.dto.WorktreeBranchesDto
import dramerio.code.rpc.dto.WorktreeDirtyDto
import dramerio.code.rpc.dto.WorktreeDirtyListDto
import dramerio.code.rpc.dto.WorktreeDto
import dramerio.code.rpc.dto.WorktreeListDto
import dramerio.code.rpc.dto.WorktreePrListDto
import dramerio.code.rpc.dto.WorktreeStatsDto
import dramerio.code.rpc.dto.WorktreeStatsListDto
import dramerio.code.rpc.dto.orphans.OrphanDto
import dramerio.code.rpc.dto.orphans.OrphanKind
import dramerio.code.backend.rpc.branchStatus as branchStatusExt
import dramerio.code.backend.rpc.create as createExt
import dramerio.code.backend.rpc.dirty as dirtyExt
import dramerio.code.backend.rpc.importPr as importPrExt
import dramerio.code.backend.rpc.list as listExt
import dramerio.code.backend.rpc.listBranches as listBranchesExt
import dramerio.code.backend.rpc.renameWorktree as renameWorktreeExt
import dramerio.code.backend.rpc.reorderWorktrees as reorderWorktreesExt
import dramerio.code.backend.rpc.statsList as statsListExt

/**
 * The worktree remote API. Each job lives in its own file as an extension on this class; the
 * overrides below only join them, and the members here are what those files share: the git and gh
 * runners, the per-project lock, the caches of the pollers, and the worktree bookkeeping.
 *
 * git comes from PATH; gh from PATH too, or from the `dramerio.gh` system property when it is set.
 */
class DramerioWorktreeRpcApiImpl : DramerioWorktreeRpcApi {
    internal data class Timed<T>(val time: Long, val value: T)

    internal val trash: WorktreeTrash? = WorktreeTrash()
    internal val branches = ConcurrentHashMap<String, Timed<BranchStatusDto>>()
    internal val prs = ConcurrentHashMap<String, Timed<WorktreePrListDto>>()
    /** Caps the git and gh processes that all parallel polls run at once. */
    internal val budget = Semaphore(4)
    internal val resolver = PrResolver({ p, a -> runGitResolver(p, a) }, { p, a -> runGh(p, *a.toTypedArray()) })

    private val locks = ConcurrentHashMap<String, Mutex>()
    @Volatile private var gh: Timed<GhAvailability>? = null

    /** Runs [block] while holding the project's lock, so worktree changes on one project never interleave. */
    internal suspend fun <T> lock(root: Path, op: String, block: suspend () -> T): T {
        val mutex = mutex(root)
        if (!mutex.tryLock()) {
            LOG.info("worktree op waits for the project lock: op=$op root=$root")
            mutex.lock()
        }
        try {
            return block()
        } finally {
            mutex.unlock()
        }
    }

    private fun mutex(root: Path) = locks.computeIfAbsent(root.normalize().toString()) { Mutex() }

    internal fun runGit(root: Path, vararg args: String): CmdOut = runGit(root, args.toList())

    /** Blocking; a git that cannot start or time out gives a failed [CmdOut], never an exception. */
    internal fun runGit(root: Path, args: List<String>, timeoutMs: Long = 60_000): CmdOut = runGitCommand(root, args, timeoutMs)

    internal fun runGh(root: Path, vararg args: String): CmdOut =
        runCommand(listOf(System.getProperty("dramerio.gh") ?: "gh") + args, root, 60_000, GH_ENV)

    /** The project's managed worktrees still on disk; null when git fails or the project's lock is held by a change. */
    internal suspend fun sync(root: Path): List<WorktreeDto>? {
        if (mutex(root).isLocked) return null
        return withContext(Dispatchers.IO) {
            val out = runGit(root, "worktree", "list", "--porcelain")
            if (!out.ok) null
            else managedWorktrees(parseWorktreeList(out.stdout)).filter { it.main || alive(it) }
        }
    }

    private fun alive(item: WorktreeDto) = !item.prunable && isDirectoryExists(Path.of(item.path)) && trash?.doomed(item.path) != true

    internal suspend fun <T, R> parallel(items: List<T>, block: suspend (T) -> R): List<R> = coroutineScope {
        parallelBlock(items, this@DramerioWorktreeRpcApiImpl) { parallelPermit(block, it) }
    }

    /**
     * Whether git and gh can be used. git that cannot start gives GIT_MISSING; without [github] gh
     * is not asked. gh's answer (`--version`, then `auth status`) is cached for [prTtl] of it.
     */
    internal suspend fun ghAvailable(root: Path, github: Boolean = true, maxAge: Long? = null): GhAvailability = withContext(Dispatchers.IO) {
        // Neither probe needs the repository: a project folder that is gone must not read as a missing program.
        val anywhere = root.takeIf { isDirectoryExists(it) } ?: Path.of(System.getProperty("user.home"))
        val git = runGit(anywhere, "--version")
        if (git.exit == NOT_RUN && !git.timeout) return@withContext GhAvailability.GIT_MISSING
        if (!github) return@withContext GhAvailability.OK
        gh?.takeIf { usable(it.time, System.currentTimeMillis(), prTtl(it.value), maxAge) }?.let { return@withContext it.value }
        val version = runGh(anywhere, "--version")
        val state = when {
            version.timeout -> GhAvailability.TIMEOUT
            !version.ok -> GhAvailability.MISSING
            else -> {
                val auth = runGh(anywhere, "auth", "status")
                when {
                    auth.ok -> GhAvailability.OK
                    auth.timeout -> GhAvailability.TIMEOUT
                    "rate limit" in (auth.stderr + auth.stdout).lowercase() -> GhAvailability.RATE_LIMITED
                    else -> GhAvailability.UNAUTH
                }
            }
        }
        gh = Timed(System.currentTimeMillis(), state)
        state
    }

    /** How long a PR answer stays good: a minute when gh works, longer when it does not, so a missing gh is not probed each poll. */
    internal fun prTtl(availability: GhAvailability): Long = if (availability == GhAvailability.OK) PrResolver.TTL else 300_000

    /** A linked worktree has its own git dir under the common one. */
    internal fun isLinkedWorktree(root: Path): Boolean {
        val out = runGit(root, "rev-parse", "--path-format=absolute", "--git-dir", "--git-common-dir")
        val lines = out.stdout.lines().map { it.trim() }.filter { it.isNotEmpty() }
        return out.ok && lines.size == 2 && Path.of(lines[0]).normalize() != Path.of(lines[1]).normalize()
    }

    internal class Reconciled(val items: List<WorktreeDto>, val orphans: List<OrphanDto>)

    /**
     * The managed worktrees that are usable, main first, and the orphans: BROKEN are worktrees git
     * still lists whose folder is gone; LEFTOVER are folders in the worktree home git does not list.
     */
    internal suspend fun reconcile(base: Path): Reconciled? = withContext(Dispatchers.IO) {
        val out = runGit(base, "worktree", "list", "--porcelain")
        if (!out.ok) return@withContext null
        val all = parseWorktreeList(out.stdout)
        val managed = managedWorktrees(all)
        val main = managed.firstOrNull { it.main } ?: return@withContext null
        val broken = managed.filter { !it.main && trash?.doomed(it.path) != true && (it.prunable || !isDirectoryExists(Path.of(it.path))) }
        val leftover = WORKTREE_HOMES.map { Path.of(main.path).resolve(it) }.filter(::isDirectoryExists).flatMap { home ->
            runCatching { Files.list(home).use { it.toList() } }.getOrDefault(emptyList()).sorted()
        }.filter { dir ->
            // Dot folders are the trash and other bookkeeping, not worktrees.
            isDirectoryExists(dir) && !dir.fileName.toString().startsWith(".") && all.none { samePath(it.path, dir.toString()) }
        }
        Reconciled(
            managed.filter { it.main || alive(it) },
            broken.map { OrphanDto(it.path, OrphanKind.BROKEN) } + leftover.map { OrphanDto(it.toString(), OrphanKind.LEFTOVER) },
        )
    }

    /**
     * Adds a worktree under `<main>/.dramerio-code/worktrees/`, in a folder named after [branch]:
     * on the [existing] branch, or on a new branch off [base] (HEAD when null) that does not track it.
     * The caller holds the lock.
     */
    internal fun addWorktree(root: Path, branch: String, existing: Boolean, base: String?): CreateWorktreeResultDto {
        val main = mainOf(root) ?: return CreateWorktreeResultDto(error = "Not a git repository: $root")
        // Excluded before the folder appears, so the main checkout never shows it as untracked.
        GitExclude.once(main)
        val home = main.resolve(WORKTREE_HOMES.first())
        val leaf = branch.replace(Regex("[^A-Za-z0-9._-]+"), "-").trim('-', '.').ifEmpty { "worktree" }
        val dir = generateSequence(1) { it + 1 }.map { home.resolve(if (it == 1) leaf else "$leaf-$it") }.first { Files.notExists(it) }
        Files.createDirectories(home)
        val args = if (existing) listOf("worktree", "add", dir.toString(), branch)
        else listOf("worktree", "add", "--no-track", "-b", branch, dir.toString()) + listOfNotNull(base?.ifBlank { null })
        val out = runGit(root, args, 180_000)
        if (!out.ok) {
            LOG.warn("worktree add failed: root=$root branch=$branch exit=${out.exit} stderr=${out.stderr.trim()}")
            return CreateWorktreeResultDto(error = out.reason("Could not create worktree"))
        }
        branches.clear()
        prs.clear()
        val entry = parseWorktreeList(runGit(root, "worktree", "list", "--porcelain").stdout).firstOrNull { samePath(it.path, dir.toString()) }
            ?: return CreateWorktreeResultDto(error = "Worktree was created but git does not list it: $dir")
        LOG.info("worktree created: path=${entry.path} branch=$branch base=$base existing=$existing")
        return CreateWorktreeResultDto(worktree = entry)
    }

    internal suspend fun createWorktree(root: Path, branch: String, snapshot: WorktreeTransfer.Snapshot): CreateWorktreeResultDto =
        moveToWorktreeCreate(root, branch, snapshot)

    /** Undoes a move's worktree and the branch the move created; never throws, as it runs from error paths. */
    internal suspend fun rollback(directory: String, worktree: WorktreeDto, branch: String, reason: String) {
        val root = Path.of(directory).normalize()
        try {
            lock(root, "rollback") {
                withContext(Dispatchers.IO) {
                    val removed = runGit(root, "worktree", "remove", "--force", worktree.path)
                    val deleted = runGit(root, "branch", "-D", branch.trim())
                    LOG.warn("worktree move rolled back: worktree=${worktree.path} reason=$reason removed=${removed.ok} branchDeleted=${deleted.ok}")
                }
            }
        } catch (ce: CancellationException) {
            throw ce
        } catch (err: Exception) {
            LOG.warn("worktree rollback failed: worktree=${worktree.path} reason=$reason", err)
        }
    }

    internal fun forkSession(sessionId: String, worktree: WorktreeDto): SessionDto = moveToWorktreeFork(sessionId, worktree)

    /** Uncommitted or untracked files in the worktree; any failure reads as unavailable. */
    internal fun dirtySafe(item: WorktreeDto): WorktreeDirtyDto = try {
        val out = runGit(Path.of(item.path), "status", "--porcelain", "-z")
        if (out.ok) WorktreeDirtyDto(item.path, dirty = out.stdout.isNotEmpty()) else WorktreeDirtyDto(item.path, unavailable = true)
    } catch (err: Exception) {
        WorktreeDirtyDto(item.path, unavailable = true)
    }

    /** Lines changed since the worktree left [base] (committed or not), and commits ahead of and behind it. */
    internal fun statsSafe(item: WorktreeDto, base: String): WorktreeStatsDto = try {
        val dir = Path.of(item.path)
        val fork = runGit(dir, "merge-base", base, "HEAD")
        val diff = if (fork.ok) runGit(dir, "diff", "--numstat", "-z", fork.stdout.trim()) else fork
        val counts = runGit(dir, "rev-list", "--left-right", "--count", "$base...HEAD")
        if (!diff.ok || !counts.ok) WorktreeStatsDto(item.path, unavailable = true)
        else {
            val files = parseNumstat(diff.stdout)
            val (behind, ahead) = counts.stdout.trim().split(Regex("\\s+")).map { it.toInt() }
            WorktreeStatsDto(item.path, files.sumOf { it.additions }, files.sumOf { it.deletions }, files.size, ahead, behind)
        }
    } catch (err: Exception) {
        WorktreeStatsDto(item.path, unavailable = true)
    }

    internal fun sessionListAction(base: Path, visible: Boolean, directory: String): suspend () -> Boolean =
        { setSessionListLocked(base, visible, directory) }

    internal fun renameWorktreeLocked(base: Path, title: String, path: String): RenameWorktreeResultDto {
        val res = runGit(base, "worktree", "list", "--porcelain")
        if (!res.ok) return RenameWorktreeResultDto(error = res.reason("Could not list worktrees"))
        val items = managedWorktrees(parseWorktreeList(res.stdout))
        val store = worktreeNameStore(items) ?: return RenameWorktreeResultDto(error = "Not a git repository")
        val target = items.find { !it.main && samePath(it.path, path) } ?: return RenameWorktreeResultDto(error = "Worktree not found")
        return try {
            val state = readWorktreeState(store).reconcile(worktreePaths(items), livePaths(items))
            // Stored under git's spelling of the path, the key list() overlays by.
            writeWorktreeState(store, state.copy(names = state.names + (target.path to title)))
            RenameWorktreeResultDto(worktree = target.copy(name = title))
        } catch (ex: Exception) {
            LOG.warn("worktree rename failed: dir=$path message=${ex.message}", ex)
            RenameWorktreeResultDto(error = ex.message ?: "Could not rename worktree")
        }
    }

    /** The main checkout of the repository holding [root]. */
    private fun mainOf(root: Path): Path? {
        val out = runGit(root, "worktree", "list", "--porcelain")
        return if (out.ok) parseWorktreeList(out.stdout).firstOrNull { it.main }?.let { Path.of(it.path) } else null
    }

    /** Prepares a worktree made for new work with the project's setup script. */
    private suspend fun setUp(directory: String, result: CreateWorktreeResultDto): CreateWorktreeResultDto {
        val worktree = result.worktree ?: return result
        withContext(Dispatchers.IO) { mainOf(Path.of(directory).normalize())?.let { WorktreeSetup.run(it, Path.of(worktree.path)) } }
        return result
    }

    /**
     * Removes a managed worktree: refused while other worktrees sit inside it, while it is locked or
     * has uncommitted work (unless [force]); its runs are stopped first. The folder goes to the trash,
     * then git forgets the worktree; its branch stays.
     */
    private suspend fun removeLocked(root: Path, path: String, force: Boolean): RemoveWorktreeResultDto {
        val listed = runGit(root, "worktree", "list", "--porcelain")
        if (!listed.ok) return RemoveWorktreeResultDto(error = listed.reason("Could not list worktrees"))
        val all = parseWorktreeList(listed.stdout)
        val target = managedWorktrees(all).find { !it.main && samePath(it.path, path) }
            ?: return RemoveWorktreeResultDto(error = "Not a worktree of this project: $path")
        val dir = Path.of(target.path)
        val nested = all.filter { it !== target && !it.main && Path.of(it.path).normalize().startsWith(dir.normalize()) && it.path != target.path }
        if (nested.isNotEmpty()) {
            return RemoveWorktreeResultDto(error = "Other worktrees are inside this worktree", nestedPaths = nested.map { it.path })
        }
        if (target.locked && !force) {
            return RemoveWorktreeResultDto(error = "Worktree is locked" + (target.lockReason?.let { ": $it" } ?: ""), locked = true)
        }
        if (!force && isDirectoryExists(dir) && runGit(dir, "status", "--porcelain", "-z").stdout.isNotEmpty()) {
            return RemoveWorktreeResultDto(error = "Worktree has uncommitted changes")
        }
        service<WorktreeRunManager>().release(target.path)
        if (isDirectoryExists(dir)) {
            try {
                trash?.discard(dir) ?: WorktreeTrash.deleteTree(dir)
            } catch (err: Exception) {
                LOG.warn("worktree folder not removed: path=$dir", err)
                return RemoveWorktreeResultDto(error = err.message ?: "Could not remove the worktree folder")
            }
        }
        val forgot = runGit(root, listOf("worktree", "remove", "--force") + (if (target.locked) listOf("--force") else emptyList()) + target.path)
        if (!forgot.ok) LOG.warn("git kept the removed worktree: path=${target.path} stderr=${forgot.stderr.trim()}")
        branches.clear()
        prs.clear()
        worktreeNameStore(all)?.let { store ->
            val left = all.filterNot { it === target }
            syncWorktreeState(store, worktreePaths(left), livePaths(left))
        }
        LOG.info("worktree removed: path=${target.path} force=$force")
        return RemoveWorktreeResultDto(ok = true)
    }

    /** A BROKEN orphan is dropped from git's list; a LEFTOVER folder in the worktree home is deleted. */
    private fun deleteOrphanLocked(root: Path, orphan: OrphanDto): Boolean {
        val listed = runGit(root, "worktree", "list", "--porcelain")
        if (!listed.ok) return false
        val all = parseWorktreeList(listed.stdout)
        val main = all.firstOrNull { it.main }?.let { Path.of(it.path) } ?: return false
        return when (orphan.kind) {
            OrphanKind.BROKEN -> {
                val entry = managedWorktrees(all).find { !it.main && samePath(it.path, orphan.path) } ?: return false
                runGit(root, "worktree", "remove", "--force", "--force", entry.path).ok
            }
            OrphanKind.LEFTOVER -> {
                val dir = Path.of(orphan.path).toAbsolutePath().normalize()
                val inHome = WORKTREE_HOMES.any { dir.parent == main.resolve(it).normalize() }
                if (!inHome || !isDirectoryExists(dir) || all.any { samePath(it.path, dir.toString()) }) return false
                runCatching { WorktreeTrash.deleteTree(dir) }.onFailure { LOG.warn("orphan not deleted: path=$dir", it) }.isSuccess
            }
        }.also { LOG.info("worktree orphan deleted: path=${orphan.path} kind=${orphan.kind} ok=$it") }
    }

    override suspend fun list(directory: String): WorktreeListDto = listExt(directory)

    override suspend fun listBranches(directory: String): WorktreeBranchesDto = withContext(Dispatchers.IO) { listBranchesExt(directory) }

    override suspend fun create(directory: String, request: CreateWorktreeRequestDto): CreateWorktreeResultDto =
        withContext(Dispatchers.IO) { setUp(directory, createExt(directory, request)) }

    override suspend fun importPr(directory: String, url: String): CreateWorktreeResultDto =
        withContext(Dispatchers.IO) { setUp(directory, importPrExt(directory, url)) }

    override suspend fun moveToWorktree(directory: String, sessionId: String?, branch: String): Flow<MoveProgressDto> =
        flow { moveToWorktree(this@DramerioWorktreeRpcApiImpl, directory, sessionId, branch) }

    override suspend fun branchStatus(directory: String, github: Boolean, maxAgeMillis: Long?): BranchStatusDto =
        withContext(Dispatchers.IO) { branchStatusExt(directory, github, maxAgeMillis) }

    override suspend fun prStatus(directory: String, fresh: List<String>, maxAge: Long?): WorktreePrListDto =
        withContext(Dispatchers.IO) { prStatusBlock(fresh, this@DramerioWorktreeRpcApiImpl, directory, maxAge) }

    override suspend fun dirty(directory: String): WorktreeDirtyListDto = withContext(Dispatchers.IO) { dirtyExt(directory) }

    override suspend fun statsList(directory: String): WorktreeStatsListDto = withContext(Dispatchers.IO) { statsListExt(directory) }

    override suspend fun renameWorktree(name: String, directory: String, path: String): RenameWorktreeResultDto =
        withContext(Dispatchers.IO) { renameWorktreeExt(name, directory, path) }

    override suspend fun reorderWorktrees(directory: String, paths: List<String>): Boolean =
        withContext(Dispatchers.IO) { reorderWorktreesExt(directory, paths) }

    override suspend fun setSessionList(directory: String, visible: Boolean): Boolean =
        withContext(Dispatchers.IO) { setSessionListLocked(directory, visible) }

    override suspend fun sessionList(directory: String): Boolean? = withContext(Dispatchers.IO) { findSessionList(directory) }

    override suspend fun applyFiles(directory: String, worktree: String): ApplyFilesDto = withContext(Dispatchers.IO) {
        val target = Path.of(directory).normalize()
        WorktreeApply.files(Path.of(worktree).normalize(), target, baseBranch(target))
    }

    /** Refused with BUSY rather than queued while another change holds the project, so a second click does not apply twice. */
    override suspend fun applyToLocal(directory: String, worktree: String, selected: List<String>): ApplyResultDto {
        val target = Path.of(directory).normalize()
        val mutex = mutex(target)
        if (!mutex.tryLock()) return ApplyResultDto(ApplyStatus.ERROR, error = ApplyError.BUSY)
        try {
            return withContext(Dispatchers.IO) { WorktreeApply.apply(Path.of(worktree).normalize(), target, baseBranch(target), selected) }
        } finally {
            mutex.unlock()
        }
    }

    override suspend fun reveal(path: String): Boolean = withContext(Dispatchers.IO) { revealPath(path) }

    override suspend fun remove(directory: String, path: String, force: Boolean): RemoveWorktreeResultDto {
        val root = Path.of(directory).normalize()
        return lock(root, "remove") { withContext(Dispatchers.IO) { removeLocked(root, path, force) } }
    }

    override suspend fun deleteOrphan(directory: String, orphan: OrphanDto): Boolean {
        val root = Path.of(directory).normalize()
        return lock(root, "orphan") { withContext(Dispatchers.IO) { deleteOrphanLocked(root, orphan) } }
    }

    override suspend fun setupScript(directory: String): String? =
        withContext(Dispatchers.IO) { mainOf(Path.of(directory).normalize())?.let { WorktreeSetup.create(it).toString() } }

    override suspend fun runConfigs(directory: String, worktree: String): RunConfigListDto =
        service<WorktreeRunManager>().configs(directory, worktree)

    override suspend fun run(directory: String, worktree: String, id: String): RunResultDto =
        service<WorktreeRunManager>().run(directory, worktree, id)

    override suspend fun stopRun(worktree: String, id: String): Boolean = service<WorktreeRunManager>().stop(worktree, id)

    override suspend fun runStates(): Flow<List<RunStateDto>> = service<WorktreeRunManager>().states

    companion object {
        internal val LOG = DramerioLog.create(DramerioWorktreeRpcApiImpl::class.java)
        private val GH_ENV = mapOf("GH_PROMPT_DISABLED" to "1", "GH_NO_UPDATE_NOTIFIER" to "1", "NO_COLOR" to "1")
    }
}
