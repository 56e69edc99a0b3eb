package dramerio.code.backend.rpc

import java.io.IOException
import java.nio.file.Files
import java.nio.file.Path
import java.nio.file.StandardCopyOption
import java.util.concurrent.ConcurrentHashMap
import kotlin.concurrent.thread

/**
 * Removes worktree folders without making the caller wait for a large tree to be deleted: the
 * folder is renamed into a `.trash` folder beside it (one rename, so git and the poller see it gone
 * at once) and deleted on a background thread. While that runs its old path is [doomed], so pollers
 * skip it; [sweep] deletes what an interrupted run left in the trash.
 */
internal class WorktreeTrash {
    private val pending = ConcurrentHashMap.newKeySet<String>()
    private val deleting = ConcurrentHashMap.newKeySet<String>()
    private val moving = ConcurrentHashMap.newKeySet<String>()

    /** Whether [path] is a worktree whose folder is being deleted. */
    fun doomed(path: String): Boolean = key(path) in pending

    /**
     * Moves [dir] into `<dir's parent>/.trash` and deletes it in the background. Throws when the
     * folder cannot be moved; then nothing was deleted.
     */
    fun discard(dir: Path): Path {
        val source = dir.toAbsolutePath().normalize()
        val bin = source.parent.resolve(TRASH)
        Files.createDirectories(bin)
        val entry = bin.resolve("${source.fileName}-${System.nanoTime()}")
        pending += key(source.toString())
        moving += entry.toString()
        try {
            Files.move(source, entry, StandardCopyOption.ATOMIC_MOVE)
        } catch (err: IOException) {
            pending -= key(source.toString())
            moving -= entry.toString()
            throw err
        }
        delete(entry) { pending -= key(source.toString()) }
        moving -= entry.toString()
        return entry
    }

    /** Deletes leftover entries of `[dir]/.trash` that no deletion is working on. */
    fun sweep(dir: Path) {
        val bin = dir.resolve(TRASH)
        if (!Files.isDirectory(bin)) return
        val entries = runCatching { Files.list(bin).use { it.toList() } }.getOrDefault(emptyList())
        for (entry in entries) if (entry.toString() !in deleting && entry.toString() !in moving) delete(entry) {}
    }

    private fun delete(entry: Path, done: () -> Unit) {
        if (!deleting.add(entry.toString())) return
        thread(name = "worktree-trash", isDaemon = true) {
            try {
                deleteTree(entry)
            } catch (err: IOException) {
                DramerioWorktreeRpcApiImpl.LOG.warn("worktree trash not deleted: $entry message=${err.message}")
            } finally {
                deleting -= entry.toString()
                done()
            }
        }
    }

    private fun key(path: String) = Path.of(path).toAbsolutePath().normalize().toString()

    companion object {
        const val TRASH = ".trash"

        /** Deletes a folder and everything in it, children first; symbolic links are removed, never followed. */
        fun deleteTree(dir: Path) {
            if (Files.exists(dir, java.nio.file.LinkOption.NOFOLLOW_LINKS)) Files.walkFileTree(dir, OrphanDeleteVisitor())
        }
    }
}
