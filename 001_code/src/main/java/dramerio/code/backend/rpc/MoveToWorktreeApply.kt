/*
 * Applies a captured snapshot to the target path via WorktreeTransfer.
 */
package dramerio.code.backend.rpc

import java.nio.file.Path

private fun moveToWorktreeApply(captured: WorktreeTransfer.Snapshot, target: Path): WorktreeTransfer.ApplyResult =
    WorktreeTransfer.applyTransfer(captured, target)
