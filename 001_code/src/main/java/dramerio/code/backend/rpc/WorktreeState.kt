package dramerio.code.backend.rpc

import java.io.IOException
import java.nio.file.Files
import java.nio.file.Path
import java.nio.file.StandardCopyOption
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import dramerio.code.rpc.dto.WorktreeDto

/**
 * What the user set for the project's worktrees, keyed by the worktree path as git spells it:
 * display [names], the saved [order] of the list, and whether a worktree shows its session list.
 */
@Serializable
internal data class WorktreeState(
    val names: Map<String, String> = emptyMap(),
    val order: List<String> = emptyList(),
    val sessionList: Map<String, Boolean> = emptyMap(),
) {
    /** Drops entries of worktrees git no longer knows ([paths]); the order keeps only worktrees still on disk ([live]). */
    fun reconcile(paths: List<String>, live: Set<String>): WorktreeState = WorktreeState(
        names = names.filterKeys { it in paths },
        order = order.filter { it in live }.distinct(),
        sessionList = sessionList.filterKeys { it in paths },
    )
}

private val json = Json { ignoreUnknownKeys = true; encodeDefaults = true; prettyPrint = true }

/** The stored state, or the empty one when the file is missing or unreadable. */
internal fun readWorktreeState(store: Path): WorktreeState = try {
    if (Files.isRegularFile(store)) json.decodeFromString(WorktreeState.serializer(), Files.readString(store)) else WorktreeState()
} catch (err: Exception) {
    DramerioWorktreeRpcApiImpl.LOG.warn("worktree state unreadable: $store message=${err.message}")
    WorktreeState()
}

/** Writes through a temporary file and an atomic move, so a reader never sees half a file. Throws on failure. */
internal fun writeWorktreeState(store: Path, state: WorktreeState) {
    Files.createDirectories(store.parent)
    val temp = Files.createTempFile(store.parent, "worktree-names", ".tmp")
    try {
        Files.writeString(temp, json.encodeToString(WorktreeState.serializer(), state))
        Files.move(temp, store, StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE)
    } finally {
        Files.deleteIfExists(temp)
    }
}

/** Reads, reconciles with the worktrees git reports, and writes back when that changed anything. */
internal fun syncWorktreeState(store: Path, paths: List<String>, live: Set<String>): WorktreeState {
    val stored = readWorktreeState(store)
    val state = stored.reconcile(paths, live)
    if (state != stored) {
        try {
            writeWorktreeState(store, state)
        } catch (err: IOException) {
            DramerioWorktreeRpcApiImpl.LOG.warn("worktree state not saved: $store message=${err.message}")
        }
    }
    return state
}

/** Shows the names the user gave. */
internal fun overlayWorktreeNames(items: List<WorktreeDto>, names: Map<String, String>): List<WorktreeDto> =
    items.map { item -> names[item.path]?.trim()?.takeIf(String::isNotEmpty)?.let { item.copy(name = it) } ?: item }

/** Main first, then the saved [order], then the rest in git's order. */
internal fun orderWorktrees(items: List<WorktreeDto>, order: List<String>): List<WorktreeDto> {
    val rank = order.withIndex().associate { (index, path) -> path to index }
    val (main, rest) = items.partition { it.main }
    return main + rest.withIndex().sortedWith(compareBy({ rank[it.value.path] ?: Int.MAX_VALUE }, { it.index })).map { it.value }
}
