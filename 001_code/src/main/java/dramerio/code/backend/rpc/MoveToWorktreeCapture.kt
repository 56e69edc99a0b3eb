/*
 * Captures a snapshot of the base path via WorktreeTransfer.
 */
package dramerio.code.backend.rpc

import java.nio.file.Path

private fun moveToWorktreeCapture(base: Path): WorktreeTransfer.Snapshot = WorktreeTransfer.captureSnapshot(base)
