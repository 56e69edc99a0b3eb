package dramerio.code.backend.run

import com.intellij.execution.process.ProcessEvent
import com.intellij.execution.process.ProcessHandler
import com.intellij.execution.process.ProcessListener

/** Syncs when the process is about to terminate, and drops its handler mapping once it has. */
internal class ProcessTerminationListener(
  private val manager: WorktreeRunManager,
  private val key: WorktreeRunManager.Key,
  private val handler: ProcessHandler,
) : ProcessListener {
  override fun processWillTerminate(event: ProcessEvent, willBeDestroyed: Boolean) {
    manager.sync()
  }

  /**
   * remove(key, handler) succeeds only while the mapping still holds this handler, so a newer run
   * under the same key keeps its entry and avoids a redundant sync.
   */
  override fun processTerminated(event: ProcessEvent) {
    // Drop our mapping and sync if it was still ours.
    if (manager.handlers.remove(key, handler)) manager.sync()
    // Drop the clone entry once its released worktree's process has exited.
    if (manager.pathKey(key.worktree) in manager.released) manager.clones.remove(key)
  }
}
