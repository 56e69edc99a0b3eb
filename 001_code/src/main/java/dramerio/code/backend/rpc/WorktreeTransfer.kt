package dramerio.code.backend.rpc

import java.nio.file.Files
import java.nio.file.Path
import dramerio.code.backend.diff.RAW
import dramerio.code.backend.diff.runGitCommand

/**
 * Carries a checkout's uncommitted work (staged, unstaged and untracked files that are not ignored)
 * into another worktree as one binary patch from HEAD, leaving the source checkout as it was.
 */
internal object WorktreeTransfer {
    /** The commit the work sits on, and the folder that holds its patch. */
    class Snapshot(val head: String, val dir: Path) {
        val patch: Path get() = dir.resolve("patch")
    }

    data class ApplyResult(val ok: Boolean, val error: String? = null)

    /**
     * Stages every working file into a private index (the real index stays untouched), writes it as
     * a tree and stores the diff from HEAD to that tree. Throws IllegalStateException when git fails.
     */
    fun captureSnapshot(root: Path): Snapshot {
        val head = checked(runGitCommand(root, listOf("rev-parse", "--verify", "HEAD^{commit}")), "Cannot read HEAD").trim()
        val snapshot = Snapshot(head, Files.createTempDirectory("dramerio-move"))
        try {
            val env = mapOf("GIT_INDEX_FILE" to snapshot.dir.resolve("index").toString())
            checked(runGitCommand(root, listOf("read-tree", "HEAD"), 180_000, env = env), "Cannot read HEAD")
            checked(runGitCommand(root, listOf("add", "-A"), 180_000, env = env), "Cannot stage changes")
            val tree = checked(runGitCommand(root, listOf("write-tree"), 180_000, env = env), "Cannot write tree").trim()
            val diff = listOf("diff", "--binary", "--full-index", "--no-color", "--no-ext-diff", "--no-textconv", head, tree)
            // RAW keeps the bytes of the patch as git wrote them.
            val patch = checked(runGitCommand(root, diff, 180_000, out = RAW), "Cannot build the patch")
            Files.write(snapshot.patch, patch.toByteArray(RAW))
            Files.deleteIfExists(snapshot.dir.resolve("index"))
            return snapshot
        } catch (err: Exception) {
            cleanupSnapshot(snapshot)
            throw err
        }
    }

    /** Applies the captured patch in [target]; an empty patch moves nothing and succeeds. */
    fun applyTransfer(snapshot: Snapshot, target: Path): ApplyResult {
        if (Files.size(snapshot.patch) == 0L) return ApplyResult(true)
        val out = runGitCommand(target, listOf("apply", "--binary", "--whitespace=nowarn", snapshot.patch.toString()), 180_000)
        return if (out.ok) ApplyResult(true) else ApplyResult(false, out.reason("Could not apply the changes"))
    }

    /** Deletes the snapshot's folder; nothing to do for a capture that never happened. */
    fun cleanupSnapshot(snapshot: Snapshot?) {
        snapshot?.let { runCatching { WorktreeTrash.deleteTree(it.dir) } }
    }

    private fun checked(out: CmdOut, what: String): String {
        check(out.ok) { out.reason(what) }
        return out.stdout
    }
}
