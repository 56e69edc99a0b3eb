/*
 * Builds the pull-request list for a directory's worktrees, returning the entry cached in impl.prs
 * when no fresh paths were named and usable accepts its age. Otherwise it checks that the
 * directory exists and that gh is available, syncs status, then resolves each target's PR through
 * impl.resolver inside impl.parallel. Each newly computed result is stored in impl.prs under the
 * directory key, except when the directory is missing.
 */
package dramerio.code.backend.rpc

import java.nio.file.Files
import java.nio.file.Path
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import dramerio.code.rpc.dto.GhAvailability
import dramerio.code.rpc.dto.WorktreePrListDto

internal suspend fun CoroutineScope.prStatusBlock(
    fresh: List<String>,
    impl: DramerioWorktreeRpcApiImpl,
    directory: String,
    maxAge: Long?,
): WorktreePrListDto {
    val now = System.currentTimeMillis()
    val named = prPaths(fresh)
    // The cached result is only reused when no worktree asks for a fresh lookup.
    val targets = if (named.isNotEmpty()) null else impl.prs.get(directory)?.takeIf {
        usable(it.time, now, impl.prTtl(it.value.availability), maxAge)
    }
    targets?.let { return it.value }
    val root = Path.of(directory).normalize()
    // A missing directory returns an empty result without caching it, so the next call checks
    // again.
    if (!Files.isDirectory(root)) {
        DramerioWorktreeRpcApiImpl.LOG.info("pr status skipped, directory does not exist: $root")
        return WorktreePrListDto()
    }
    val available = impl.ghAvailable(root, maxAge = maxAge)
    if (available != GhAvailability.OK) {
        val dto = WorktreePrListDto(available)
        impl.prs[directory] = DramerioWorktreeRpcApiImpl.Timed(now, dto)
        return dto
    }
    // A null sync result is cached as an empty list with OK availability.
    val status = impl.sync(root) ?: run {
        val dto = WorktreePrListDto()
        impl.prs[directory] = DramerioWorktreeRpcApiImpl.Timed(now, dto)
        return dto
    }
    val ordered = prTargets(status)
    val baseBranch = baseBranch(status)
    var availability = GhAvailability.OK
    val found = impl.parallel(ordered) { source ->
        if (availability != GhAvailability.OK) return@parallel null
        runCatching { impl.resolver.resolve(source.path, source.branch, baseBranch, prAge(source.path, named, maxAge)) }.fold(
            onSuccess = {
                if (it.availability != GhAvailability.OK) availability = it.availability
                it.pr
            },
            onFailure = {
                if (it is CancellationException) throw it
                DramerioWorktreeRpcApiImpl.LOG.warn("worktree poll failed: op=pr path=${source.path} message=${it.message}", it)
                null
            },
        )
    }.filterNotNull()
    // Any non-OK availability drops every PR that was found and keeps only the availability.
    val dto = WorktreePrListDto(availability, if (availability == GhAvailability.OK) found else emptyList())
    // This entry is stamped after the lookups finish, while the earlier cache writes use the start
    // time.
    impl.prs[directory] = DramerioWorktreeRpcApiImpl.Timed(System.currentTimeMillis(), dto)
    return dto
}
