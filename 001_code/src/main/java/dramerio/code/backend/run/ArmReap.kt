package dramerio.code.backend.run

import kotlinx.coroutines.delay

// After a short wait, reap those of the doomed pids that are still alive; if none are, just log it.
internal suspend fun armReap(manager: WorktreeRunManager, doomed: List<Long>, key: WorktreeRunManager.Key) {
  // Three seconds gives replaced processes a chance to exit on their own before being reaped.
  delay(3_000)
  // Each pid is checked singly, so only still-live pids are reaped.
  val alive = doomed.filterNot { WorktreeRunReaper.allDead(listOf(it)) }
  if (alive.isEmpty()) {
    WorktreeRunManager.LOG.info("worktree run: replaced run's app process already exited config=${key.id}")
    return
  }
  manager.reap(key, alive)
}
