package dramerio.code.backend.diff

import java.nio.file.Path

/**
 * What a checkout's changes are measured against: [base] is the label of the branch compared with,
 * [ancestor] the commit the checkout's branch left it at.
 */
class GitComparison(val root: Path, val ancestor: String, val base: String) {
    enum class Mode {
        /** Against the merge base with the project's base branch: everything the branch changed. */
        Base,
        /** Against HEAD: only what is not committed. */
        Head,
    }

    companion object {
        /**
         * Null when [root] is not inside a git checkout. In [Mode.Base] the base is the first of
         * [fallback], the origin's default branch, `main` and `master` that resolves and shares
         * history with HEAD; without one it falls back to HEAD.
         */
        fun open(root: Path, mode: Mode, fallback: String?): GitComparison? {
            val top = runGitCommand(root, listOf("rev-parse", "--show-toplevel"))
            if (!top.ok) return null
            val dir = Path.of(top.stdout.trim())
            if (mode == Mode.Base) {
                val origin = runGitCommand(dir, listOf("symbolic-ref", "--quiet", "--short", "refs/remotes/origin/HEAD"))
                    .takeIf { it.ok }?.stdout?.trim()
                for (candidate in listOfNotNull(fallback?.trim()?.ifEmpty { null }, origin, "main", "master").distinct()) {
                    if (!runGitCommand(dir, listOf("rev-parse", "--verify", "--quiet", "$candidate^{commit}")).ok) continue
                    val ancestor = runGitCommand(dir, listOf("merge-base", "HEAD", candidate))
                    if (ancestor.ok) return GitComparison(dir, ancestor.stdout.trim(), candidate)
                }
            }
            val head = runGitCommand(dir, listOf("rev-parse", "--verify", "--quiet", "HEAD^{commit}"))
            if (!head.ok) return null
            return GitComparison(dir, head.stdout.trim(), "HEAD")
        }
    }
}
