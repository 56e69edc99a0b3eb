package dramerio.code.backend.run

import java.nio.file.Files
import java.nio.file.Path
import java.util.concurrent.ConcurrentHashMap
import com.intellij.execution.CommonProgramRunConfigurationParameters
import com.intellij.execution.ExecutionListener
import com.intellij.execution.ExecutionManager
import com.intellij.execution.RunManager
import com.intellij.execution.RunnerAndConfigurationSettings
import com.intellij.execution.process.BaseProcessHandler
import com.intellij.execution.process.ProcessHandler
import com.intellij.execution.runners.ExecutionEnvironment
import com.intellij.openapi.Disposable
import com.intellij.openapi.components.Service
import com.intellij.openapi.project.Project
import com.intellij.openapi.project.ProjectManager
import com.intellij.util.messages.MessageBusConnection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import dramerio.code.backend.rpc.samePath
import dramerio.code.log.DramerioLog
import dramerio.code.rpc.dto.RunConfigDto
import dramerio.code.rpc.dto.RunConfigListDto
import dramerio.code.rpc.dto.RunProcessState
import dramerio.code.rpc.dto.RunResultDto
import dramerio.code.rpc.dto.RunSkipDto
import dramerio.code.rpc.dto.RunStateDto

/**
 * Runs the project's run configurations inside worktrees. A run clones the configuration with the
 * project's folder replaced by the worktree's in its working directory and program parameters, so the
 * worktree's own files run. One run per (worktree, configuration): running it again stops the earlier
 * process and reaps what that process left behind. The live runs are published as [states].
 */
@Service(Service.Level.APP)
class WorktreeRunManager(private val scope: CoroutineScope) : Disposable {
  data class Key(val worktree: String, val id: String)

  val handlers = ConcurrentHashMap<Key, ProcessHandler>()
  val clones = ConcurrentHashMap<Key, RunnerAndConfigurationSettings>()
  /** Worktrees being removed: no new run starts there, and their clones go once their processes end. */
  val released: MutableSet<String> = ConcurrentHashMap.newKeySet()

  private val repos = ConcurrentHashMap<Key, String>()
  private val stopping = ConcurrentHashMap.newKeySet<Key>()
  private val connections = ConcurrentHashMap<Project, MessageBusConnection>()
  private val published = MutableSharedFlow<List<RunStateDto>>(replay = 1, extraBufferCapacity = 64, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    .also { it.tryEmit(emptyList()) }

  /** The live runs, sorted by worktree label; a new list on every change. */
  val states: Flow<List<RunStateDto>> = published.asSharedFlow()

  fun pathKey(path: String): String = Path.of(path).toAbsolutePath().normalize().toString()

  /** The configurations of the project at [directory]: those with a working directory can run in a worktree. */
  fun configs(directory: String, worktree: String): RunConfigListDto {
    val project = project(directory) ?: return RunConfigListDto(error = "No open project at $directory")
    if (!Files.isDirectory(Path.of(worktree))) return RunConfigListDto(error = "Worktree not found: $worktree")
    val (runnable, skipped) = RunManager.getInstance(project).allSettings.partition { it.configuration is CommonProgramRunConfigurationParameters }
    return RunConfigListDto(
      configs = runnable.map { RunConfigDto(it.uniqueID, it.name, it.type.displayName) },
      skipped = skipped.map { RunSkipDto(it.name, it.type.displayName, SKIP_REASON) },
    )
  }

  suspend fun run(directory: String, worktree: String, id: String): RunResultDto {
    val project = project(directory) ?: return RunResultDto(error = "No open project at $directory")
    val base = project.basePath ?: return RunResultDto(error = "No open project at $directory")
    val key = Key(pathKey(worktree), id)
    if (!Files.isDirectory(Path.of(key.worktree))) return RunResultDto(error = "Worktree not found: $worktree")
    if (key.worktree in released) return RunResultDto(error = "Worktree is being removed")
    val settings = RunManager.getInstance(project).allSettings.firstOrNull { it.uniqueID == id }
      ?: return RunResultDto(error = "Unknown run configuration: $id")
    val copy = settings.configuration.clone()
    val params = copy as? CommonProgramRunConfigurationParameters ?: return RunResultDto(error = "${settings.name}: $SKIP_REASON")
    params.workingDirectory = params.workingDirectory?.let { move(it, base, key.worktree) } ?: key.worktree
    params.programParameters = params.programParameters?.let { move(it, base, key.worktree) }
    copy.name = "${settings.name} (${worktreeLabel(base, key.worktree)})"

    var warning: String? = null
    handlers[key]?.takeUnless { it.isProcessTerminated }?.let { earlier ->
      val doomed = pids(earlier)
      earlier.destroyProcess()
      scope.launch { armReap(this@WorktreeRunManager, doomed, key) }
      warning = "Stopped the earlier run of ${settings.name} in this worktree"
      LOG.info("worktree run: replacing config=$id worktree=${key.worktree}")
    }
    val clone = RunManager.getInstance(project).createConfiguration(copy, copy.factory ?: settings.factory)
    stopping -= key
    clones[key] = clone
    repos[key] = base
    subscribe(project)
    return try {
      runSettingsOnEdt(clone)
      LOG.info("worktree run: started config=$id worktree=${key.worktree}")
      RunResultDto(ok = true, warning = warning)
    } catch (err: Exception) {
      clones.remove(key, clone)
      LOG.warn("worktree run: start failed config=$id worktree=${key.worktree}", err)
      RunResultDto(error = err.message ?: "Could not start ${settings.name}")
    }
  }

  /** Asks the run to end; it shows STOPPING until it has. */
  fun stop(worktree: String, id: String): Boolean {
    val key = Key(pathKey(worktree), id)
    val handler = handlers[key]?.takeUnless { it.isProcessTerminated } ?: return false
    stopping += key
    sync()
    val doomed = pids(handler)
    handler.destroyProcess()
    scope.launch { armReap(this@WorktreeRunManager, doomed, key) }
    return true
  }

  /**
   * Stops the runs in [worktree] before it is removed and waits for them to end; processes they
   * left are reaped. A run that will not end keeps the worktree in [released] until it does.
   */
  suspend fun release(worktree: String) {
    val path = pathKey(worktree)
    released += path
    val running = handlers.filter { it.key.worktree == path && !it.value.isProcessTerminated }
    stopping += running.keys
    if (running.isNotEmpty()) sync()
    for ((key, handler) in running) {
      val doomed = pids(handler)
      handler.destroyProcess()
      withContext(Dispatchers.IO) { handler.waitFor(RELEASE_WAIT) }
      reap(key, doomed.filterNot { WorktreeRunReaper.allDead(listOf(it)) })
    }
    if (running.values.all { it.isProcessTerminated }) {
      clones.keys.removeIf { it.worktree == path }
      released -= path
    }
  }

  /** Publishes the live runs. */
  fun sync() {
    stopping.retainAll(handlers.keys)
    val states = handlers.entries.filterNot { it.value.isProcessTerminated }.map { (key, handler) ->
      RunStateDto(
        id = key.id,
        name = worktreeLabel(repos[key] ?: key.worktree, key.worktree),
        worktree = key.worktree,
        state = if (handler.isProcessTerminating || key in stopping) RunProcessState.STOPPING else RunProcessState.RUNNING,
        killable = handler is BaseProcessHandler<*>,
        orphan = key.worktree in released || !Files.isDirectory(Path.of(key.worktree)),
      )
    }
    published.tryEmit(states.sortedWith(RunStateNameComparator()))
  }

  /** Forcibly ends the leftover [pids] of a run that was replaced or stopped. */
  fun reap(key: Key, pids: List<Long>) {
    if (pids.isEmpty()) return
    val killed = WorktreeRunReaper.reap(pids)
    LOG.info("worktree run: reaped ${killed.size} leftover process(es) config=${key.id} worktree=${key.worktree}")
  }

  /** The IDE is closing or the plug-in unloading: runs end, and what they started ends with them. */
  override fun dispose() {
    connections.values.forEach { it.disconnect() }
    connections.clear()
    for (handler in handlers.values) {
      val doomed = pids(handler)
      handler.destroyProcess()
      WorktreeRunReaper.reap(doomed.drop(1))
    }
  }

  private fun started(env: ExecutionEnvironment, handler: ProcessHandler) {
    val settings = env.runnerAndConfigurationSettings ?: return
    val key = clones.entries.firstOrNull { it.value === settings }?.key ?: return
    handlers[key] = handler
    handler.addProcessListener(ProcessTerminationListener(this, key, handler))
    sync()
  }

  private fun subscribe(project: Project) {
    connections.computeIfAbsent(project) {
      project.messageBus.connect().also {
        it.subscribe(ExecutionManager.EXECUTION_TOPIC, object : ExecutionListener {
          override fun processStarted(executorId: String, env: ExecutionEnvironment, handler: ProcessHandler) = started(env, handler)
        })
      }
    }
  }

  private fun project(directory: String): Project? =
    ProjectManager.getInstance().openProjects.firstOrNull { p -> p.basePath?.let { samePath(it, directory) } == true }

  /** The process and everything it started, as pids. */
  private fun pids(handler: ProcessHandler): List<Long> {
    val process = (handler as? BaseProcessHandler<*>)?.process ?: return emptyList()
    return listOf(process.pid()) + process.descendants().map { it.pid() }.toList()
  }

  /** [text] with the project folder replaced by the worktree's. */
  private fun move(text: String, base: String, worktree: String): String =
    text.replace(Regex(Regex.escape(base.trimEnd('/')) + "(?=[/\\\\\"'\\s]|$)"), Regex.escapeReplacement(worktree))

  companion object {
    val LOG = DramerioLog.create(WorktreeRunManager::class.java)
    private const val SKIP_REASON = "It has no working directory to move into a worktree"
    private const val RELEASE_WAIT = 10_000L
  }
}
