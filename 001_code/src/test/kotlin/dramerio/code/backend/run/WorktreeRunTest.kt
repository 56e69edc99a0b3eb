/*
 * Runs the project's run configurations inside a worktree through the fixture's remote API and
 * follows them through the runStates flow. The test commits shell configurations under .run,
 * creates and renames a worktree, then lists, runs, reruns and stops them, checking each state
 * change and that every process started is gone. The pids helper reads the live process and its
 * children from the WorktreeRunManager service, so WorktreeRunReaper can confirm they ended.
 */
package dramerio.code.backend.run

import java.nio.file.Files
import java.nio.file.Path
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import com.intellij.execution.process.BaseProcessHandler
import com.intellij.openapi.components.service
import dramerio.code.backend.rpc.GitFixture
import dramerio.code.rpc.dto.CreateWorktreeRequestDto
import dramerio.code.rpc.dto.RunConfigDto
import dramerio.code.rpc.dto.RunProcessState
import dramerio.code.rpc.dto.RunSkipDto
import dramerio.code.rpc.dto.RunStateDto
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

/** The project's run configurations run inside a worktree, through the host's run configuration API. */
class WorktreeRunTest {
    private val repo = GitFixture()

    @AfterEach
    fun close() = repo.close()

    @Test
    fun `list, run, replace and stop a run configuration in a worktree`(): Unit = runBlocking {
        // serve writes its working directory to a file and then sleeps, so it keeps running; once
        // only writes a file and exits.
        repo.write("run.sh", "pwd > where.txt\nsleep 60\n")
        repo.write(".run/serve.run.xml", shell("serve", "\$PROJECT_DIR\$/run.sh"))
        repo.write(".run/once.run.xml", shell("once", "\$PROJECT_DIR\$/once.sh"))
        repo.write("once.sh", "echo done > ended.txt\n")
        // An Application configuration is listed as skipped rather than runnable.
        repo.write(".run/app.run.xml", """<component name="ProjectRunConfigurationManager"><configuration name="app" type="Application"/></component>""")
        repo.commit("run configurations")
        val api = repo.api
        // The configurations were committed first, so the new worktree contains them.
        val worktree = api.create(repo.dir, CreateWorktreeRequestDto("w", "main")).worktree!!.path
        // The new name becomes the worktree label shown in each run state, here "Web".
        api.renameWorktree("Web", repo.dir, worktree)

        val listed = api.runConfigs(repo.dir, worktree)
        // Ids take the form type.name, listed in name order.
        assertEquals(listOf("ShConfigurationType.once", "ShConfigurationType.serve"), listed.configs.map(RunConfigDto::id))
        assertEquals(listOf("app"), listed.skipped.map(RunSkipDto::name))
        assertFalse(api.run(repo.dir, worktree, "ShConfigurationType.nope").ok)

        val manager = service<WorktreeRunManager>()
        // Waits for the first runStates emission that passes the check, or fails after 20 seconds.
        suspend fun until(check: (List<RunStateDto>) -> Boolean) = withTimeout(20_000) { api.runStates().first(check) }
        assertTrue(api.run(repo.dir, worktree, "ShConfigurationType.serve").ok)
        assertEquals(listOf(RunStateDto("ShConfigurationType.serve", "Web", worktree, RunProcessState.RUNNING, killable = true)), until { it.isNotEmpty() })
        val where = Path.of(worktree, "where.txt")
        withTimeout(20_000) { while (!Files.exists(where) || Files.readString(where).isBlank()) delay(20) }
        // Both sides are resolved to real paths, since pwd may print a path reached through a
        // symlink.
        assertEquals(Path.of(worktree).toRealPath(), Path.of(Files.readString(where).trim()).toRealPath())

        // Running it again stops the first process; what it started is reaped.
        val first = pids(manager)
        assertTrue(api.run(repo.dir, worktree, "ShConfigurationType.serve").ok)
        withTimeout(20_000) { while (!WorktreeRunReaper.allDead(first)) delay(50) }
        // The rerun replaced the first run instead of adding a second one.
        assertEquals(1, until { it.size == 1 }.size)

        val second = pids(manager)
        // UNDISPATCHED starts collecting before stopRun is called, so the short STOPPING state
        // cannot be missed.
        val stopping = async(start = CoroutineStart.UNDISPATCHED) { until { it.singleOrNull()?.state == RunProcessState.STOPPING } }
        assertTrue(api.stopRun(worktree, "ShConfigurationType.serve"))
        stopping.await()
        until { it.isEmpty() }
        withTimeout(20_000) { while (!WorktreeRunReaper.allDead(second)) delay(50) }
        // Once nothing is running, stopping again returns false.
        assertFalse(api.stopRun(worktree, "ShConfigurationType.serve"))

        // A run that ends by itself leaves the states.
        assertTrue(api.run(repo.dir, worktree, "ShConfigurationType.once").ok)
        withTimeout(20_000) { while (!Files.exists(Path.of(worktree, "ended.txt"))) delay(20) }
        until { it.isEmpty() }
    }

    /** The running script and the sleep it started. */
    private suspend fun pids(manager: WorktreeRunManager): List<Long> {
        // The only handler still running is the current run; its Process gives the script's pid
        // and children.
        val process = (manager.handlers.values.single { !it.isProcessTerminated } as BaseProcessHandler<*>).process
        // Waits until the script has started its sleep, so the child is among the pids returned.
        withTimeout(20_000) { while (process.descendants().count() == 0L) delay(20) }
        return listOf(process.pid()) + process.descendants().map { it.pid() }.toList()
    }

    /**
     * ${'$'} writes a literal $ inside the raw string, so the XML holds $PROJECT_DIR$.
     */
    private fun shell(name: String, script: String) = """
        <component name="ProjectRunConfigurationManager">
          <configuration default="false" name="$name" type="ShConfigurationType">
            <option name="SCRIPT_PATH" value="$script" />
            <option name="SCRIPT_WORKING_DIRECTORY" value="${'$'}PROJECT_DIR${'$'}" />
            <option name="EXECUTE_SCRIPT_FILE" value="true" />
          </configuration>
        </component>
    """.trimIndent()
}
