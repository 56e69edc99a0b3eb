package dramerio.code.backend.rpc

import java.nio.file.Path
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector
import dramerio.code.rpc.dto.MoveProgressDto
import dramerio.code.rpc.dto.MoveStage
import dramerio.code.rpc.dto.SessionDto
import dramerio.code.rpc.dto.WorktreeDto

/**
 * The worktree-move pipeline: CAPTURING the baseline snapshot, CREATING the
 * worktree, TRANSFERRING the diff into it, and — when the move is from a
 * session — FORKING the session onto it.
 *
 * A failure after the worktree is created rolls the worktree back via
 * [DramerioWorktreeRpcApiImpl.rollback] before emitting an [MoveStage.ERROR]
 * event. The captured snapshot is always cleaned up at the end.
 */
internal suspend fun FlowCollector<MoveProgressDto>.moveToWorktree(
  orchestrator: DramerioWorktreeRpcApiImpl,
  directory: String,
  sessionId: String?,
  branch: String,
) {
  val projectRoot = Path.of(directory).normalize()
  DramerioWorktreeRpcApiImpl.LOG.info("worktree move requested: dir=$projectRoot session=$sessionId branch=$branch")

  // Declared outside the try so finally can clean it up; it stays null if capture throws.
  var snapshot: WorktreeTransfer.Snapshot? = null
  // Non-null once the worktree exists and rollback would be needed on failure.
  var createdForRollback: WorktreeDto? = null

  try {
    emit(MoveProgressDto(MoveStage.CAPTURING))
    val capturedSnapshot = withContext(Dispatchers.IO) {
      WorktreeTransfer.captureSnapshot(projectRoot)
    }
    snapshot = capturedSnapshot

    emit(MoveProgressDto(MoveStage.CREATING))
    val createResult = withContext(Dispatchers.IO) {
      orchestrator.createWorktree(projectRoot, branch, capturedSnapshot)
    }
    val worktree = createResult.worktree
      ?: return emit(MoveProgressDto(MoveStage.ERROR, createResult.error ?: "Failed to create worktree"))
    createdForRollback = worktree
    val worktreeDir = Path.of(worktree.path).normalize()

    emit(MoveProgressDto(MoveStage.TRANSFERRING))
    val transferResult = withContext(Dispatchers.IO) {
      WorktreeTransfer.applyTransfer(capturedSnapshot, worktreeDir)
    }
    if (!transferResult.ok) {
      // Cleared before rolling back, so if the rollback or the emit throws, the catch block does
      // not roll back the same worktree a second time.
      createdForRollback = null
      orchestrator.rollback(directory, worktree, branch, "transfer failure")
      return emit(MoveProgressDto(MoveStage.ERROR, transferResult.error ?: "Failed to apply changes to worktree"))
    }

    var forkedSession: SessionDto? = null
    if (sessionId != null) {
      emit(MoveProgressDto(MoveStage.FORKING))
      forkedSession = withContext(Dispatchers.IO) {
        orchestrator.forkSession(sessionId, worktree)
      }
    }

    // Cleared before DONE is emitted, so an exception from the collector does not roll back a
    // completed worktree.
    createdForRollback = null
    DramerioWorktreeRpcApiImpl.LOG.info("worktree move done: worktree=${worktree.path} session=${forkedSession?.id}")
    emit(MoveProgressDto(MoveStage.DONE, worktree = worktree, session = forkedSession?.id))
  } catch (ce: CancellationException) {
    // Cancellation is rethrown before the generic handler, so a cancelled move emits no ERROR
    // event and does no rollback; only the snapshot cleanup in finally runs.
    throw ce
  } catch (e: Exception) {
    DramerioWorktreeRpcApiImpl.LOG.warn("worktree move failed: dir=$projectRoot session=$sessionId branch=$branch", e)
    createdForRollback?.let { orchestrator.rollback(directory, it, branch, "move failure") }
    emit(MoveProgressDto(MoveStage.ERROR, e.message ?: "Failed to move session to a worktree"))
  } finally {
    withContext(NonCancellable + Dispatchers.IO) {
      WorktreeTransfer.cleanupSnapshot(snapshot)
    }
  }
}
