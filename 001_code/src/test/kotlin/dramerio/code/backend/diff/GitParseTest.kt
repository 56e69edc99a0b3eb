/*
 * Tests the git helpers. NUL-separated numstat and name-status text is parsed into entries and
 * into a map from path to change kind. The test also checks that git runs which fail, run past
 * their time limit or cannot start come back as results with ok false, and never as thrown
 * exceptions.
 */
package dramerio.code.backend.diff

import java.nio.file.Files
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

class GitParseTest {
    @Test
    fun `numstat reads counts, renames and binaries`() {
        // There are three NUL-terminated records: counts 3 and 1 for a.txt, then "-" counts that
        // mark img.png as binary with zeros, then a rename whose empty path field is followed by
        // the old path and then the new one.
        val text = "3\t1\ta.txt\u0000-\t-\timg.png\u00000\t2\t\u0000old/b.txt\u0000new/b.txt\u0000"
        assertEquals(
            listOf(
                NumstatEntry("a.txt", null, 3, 1, false),
                NumstatEntry("img.png", null, 0, 0, true),
                NumstatEntry("new/b.txt", "old/b.txt", 0, 2, false),
            ),
            parseNumstat(text),
        )
        assertEquals(emptyList<NumstatEntry>(), parseNumstat(""))
    }

    @Test
    fun `name-status keys every change by its new path`() {
        // Statuses with a score, such as R087 and C100, carry two paths and are keyed by the
        // second one; every other letter carries a single path.
        val text = "M\u0000a.txt\u0000A\u0000b.txt\u0000D\u0000c.txt\u0000R087\u0000old.txt\u0000new.txt\u0000C100\u0000x\u0000y\u0000T\u0000link\u0000"
        assertEquals(
            mapOf("a.txt" to "modified", "b.txt" to "added", "c.txt" to "deleted", "new.txt" to "renamed", "y" to "copied", "link" to "typechange"),
            parseNameStatus(text),
        )
    }

    @Test
    fun `a git run that cannot finish gives a failed result, never an exception`() {
        val dir = Files.createTempDirectory("dramerio-git")
        try {
            val outside = runGitCommand(dir, listOf("rev-parse", "--show-toplevel"))
            assertFalse(outside.ok)
            assertTrue(outside.stderr.contains("not a git repository"), outside.stderr) // LC_ALL=C keeps it English
            // A 100 ms limit against a 5 s sleep forces the timeout branch.
            val slow = runCommand(listOf("sleep", "5"), dir, 100)
            assertTrue(slow.timeout)
            assertFalse(slow.ok)
            val missing = runCommand(listOf(dir.resolve("no-such-program").toString()), dir, 1_000)
            assertEquals(NOT_RUN, missing.exit)
            assertFalse(missing.timeout)
        } finally {
            dir.toFile().deleteRecursively()
        }
    }
}
