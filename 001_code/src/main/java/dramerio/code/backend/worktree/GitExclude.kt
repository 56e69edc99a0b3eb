/*
 * Appends ignore entries for the tool's local state files to a repository's git exclude file. Two
 * `git rev-parse` calls, run in the root, find that file and the root's path below the top level,
 * and any failure or timeout becomes an IOException. Entries are checked one at a time and written
 * only when no existing line equals them exactly, so repeated runs leave the file as it is. `once`
 * keeps a per-process set of roots so that later calls for the same root do nothing.
 */
package dramerio.code.backend.worktree

import java.io.IOException
import java.nio.charset.StandardCharsets
import java.nio.file.Files
import java.nio.file.Path
import java.nio.file.StandardOpenOption
import java.util.concurrent.ConcurrentHashMap
import dramerio.code.backend.diff.runGitCommand
import dramerio.code.log.DramerioLog

/**
 * Adds DrameRio's local state paths (worktrees, agent manager state, setup scripts)
 * to the repository's `info/exclude` file, as reported by `git rev-parse --git-path`.
 */
object GitExclude {
    private val LOG = DramerioLog.create(GitExclude::class.java)

    /**
     * Each pair is an entry relative to the root and the comment line written above it; entries
     * are appended in this order.
     */
    private val items = listOf(
        ".dramerio-code/worktrees/" to "DrameRio agent worktrees",
        ".dramerio-code/agent-manager.json" to "DrameRio Agent Manager state",
        ".dramerio-code/setup-script" to "DrameRio worktree setup script",
        ".dramerio-code/setup-script.sh" to "DrameRio worktree setup script",
        ".dramerio-code/setup-script.ps1" to "DrameRio worktree setup script",
        ".dramerio-code/setup-script.cmd" to "DrameRio worktree setup script",
        ".dramerio-code/setup-script.bat" to "DrameRio worktree setup script",
        ".trivatecode/worktrees/" to "DrameRio legacy agent worktrees",
        ".trivatecode/agent-manager.json" to "DrameRio Agent Manager legacy state",
        ".trivatecode/setup-script" to "DrameRio legacy worktree setup script",
        ".trivatecode/setup-script.sh" to "DrameRio legacy worktree setup script",
        ".trivatecode/setup-script.ps1" to "DrameRio legacy worktree setup script",
        ".trivatecode/setup-script.cmd" to "DrameRio legacy worktree setup script",
        ".trivatecode/setup-script.bat" to "DrameRio legacy worktree setup script",
        ".dramerio-code/jetbrains.json" to "DrameRio JetBrains worktree state",
        ".dramerio-code/worktree-names.json" to "DrameRio worktree names and order",
    )

    /**
     * Keys are `root.toString()`, so two spellings of the same directory count as different roots.
     */
    private val seen = ConcurrentHashMap.newKeySet<String>()

    /**
     * Entries are prefixed with the output of `git rev-parse --show-prefix`, so they
     * still match when the root lies below the repository's top-level directory.
     */
    fun ensure(root: Path) {
        val (file, prefix) = target(root)
        // The lock stops two threads in this process from both finding an entry missing and
        // appending it twice; `target` runs before the lock is taken.
        synchronized(this) {
            for ((entry, comment) in items) {
                add(file, prefix + entry, comment)
            }
        }
    }

    /** Runs [ensure] at most once per root; failures are only logged. */
    fun once(root: Path) {
        // The root is marked before `ensure` runs, so a failed attempt is not retried by later
        // calls.
        if (!seen.add(root.toString())) return
        try {
            ensure(root)
        } catch (err: IOException) {
            LOG.warn("git exclude not updated: root=$root", err)
        }
    }

    private fun target(root: Path): Pair<Path, String> {
        val file = git(root, "--git-path", "info/exclude")
        // A result beginning with "--" is treated as if no path came back.
        if (file.isEmpty() || file.startsWith("--")) {
            throw IOException("git rev-parse did not return an exclude path for $root")
        }
        // A relative result such as `.git/info/exclude` is resolved against the root, while an
        // absolute one is kept as it is.
        val path = root.resolve(file).normalize()
        // Gives "" at the top level. Under "app/", for example, the first entry becomes
        // "app/.dramerio-code/worktrees/".
        return path to git(root, "--show-prefix")
    }

    private fun git(root: Path, vararg args: String): String {
        val out = runGitCommand(root, listOf("rev-parse") + args)
        if (!out.ok) {
            val why = if (out.timeout) "timed out" else "exit=${out.exit}: ${out.stderr.trim()}"
            throw IOException("git rev-parse ${args.joinToString(" ")} failed in $root ($why)")
        }
        return out.stdout.trim()
    }

    private fun add(file: Path, entry: String, comment: String) {
        Files.createDirectories(file.parent)
        // The file is read again for each entry, so entries appended earlier in the same loop are
        // seen.
        val text = if (Files.exists(file)) Files.readAllBytes(file).toString(StandardCharsets.UTF_8) else ""
        // Splitting on both CRLF and LF lets the check match files with Windows line endings.
        if (text.split("\r\n", "\n").any { it == entry }) {
            return // already present
        }
        // For example, existing text "foo" with no trailing newline gets "\n" first, so the entry
        // block starts after a blank line instead of joining "foo".
        val pad = if (text.isNotEmpty() && !text.endsWith("\n")) "\n" else ""
        Files.writeString(
            file,
            "$pad\n# $comment\n$entry\n",
            StandardCharsets.UTF_8,
            StandardOpenOption.CREATE,
            StandardOpenOption.APPEND,
        )
        LOG.info("Added $entry to $file")
    }
}
