package dramerio.code.backend.run

/** Ends processes a run left behind, by pid; pids already gone are left alone. */
object WorktreeRunReaper {
  /** Whether none of [pids] is still running. */
  fun allDead(pids: List<Long>): Boolean = pids.none { pid -> ProcessHandle.of(pid).map { it.isAlive }.orElse(false) }

  /** Forcibly ends those of [pids] still alive; the pids it asked to end. */
  fun reap(pids: List<Long>): List<Long> =
    pids.filter { pid -> ProcessHandle.of(pid).filter { it.isAlive }.map { it.destroyForcibly() }.orElse(false) }
}
