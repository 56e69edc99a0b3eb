/*
 * Checks two helpers of worktree runs: WorktreeRunReaper's view of which process ids are still
 * alive, and the labels used to name and sort run states. Labels come from the names file that
 * writeWorktreeState saves under a project, falling back to the worktree folder's name.
 */
package dramerio.code.backend.run

import java.nio.file.Files
import java.nio.file.Path
import dramerio.code.backend.rpc.WorktreeState
import dramerio.code.backend.rpc.writeWorktreeState
import dramerio.code.rpc.dto.RunStateDto
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

class WorktreeRunRulesTest {
    @Test
    fun `only live pids are reaped`() {
        // One process keeps running for 30 seconds, while the other has already exited and been
        // waited for.
        val live = ProcessBuilder("sleep", "30").start()
        val done = ProcessBuilder("true").start().also { it.waitFor() }
        val pids = listOf(live.pid(), done.pid())
        assertFalse(WorktreeRunReaper.allDead(pids))
        // reap returns only the pids still alive, here the sleep; once it has ended, allDead holds
        // and reap returns nothing.
        assertEquals(listOf(live.pid()), WorktreeRunReaper.reap(pids))
        live.waitFor()
        assertTrue(WorktreeRunReaper.allDead(pids))
        assertEquals(emptyList<Long>(), WorktreeRunReaper.reap(pids))
    }

    @Test
    fun `run states sort by their worktree label, which falls back to the folder name`() {
        val repo = Files.createTempDirectory("dramerio-label")
        // A blank saved name counts as no name.
        writeWorktreeState(repo.resolve(".dramerio-code/worktree-names.json"), WorktreeState(names = mapOf("/w/x" to "Named", "/w/blank" to " ")))
        assertEquals("Named", worktreeLabel(repo.toString(), "/w/x"))
        assertEquals("blank", worktreeLabel(repo.toString(), "/w/blank"))
        // A trailing slash is ignored when taking the folder name, and a project with no names
        // file falls back the same way.
        assertEquals("y", worktreeLabel(repo.toString(), "/w/y/"))
        assertEquals("y", worktreeLabel(Path.of("/no/such/repo").toString(), "/w/y"))
        val states = listOf("b", "a", "c").map { RunStateDto("id", it, "/w/$it") }
        assertEquals(listOf("a", "b", "c"), states.sortedWith(RunStateNameComparator()).map { it.name })
    }
}
