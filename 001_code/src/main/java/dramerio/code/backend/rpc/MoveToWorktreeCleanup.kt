/*
 * Cleans up whichever snapshot the passed reference currently holds.
 */
package dramerio.code.backend.rpc

import kotlin.jvm.internal.Ref

private fun moveToWorktreeCleanup(snapshot: Ref.ObjectRef<WorktreeTransfer.Snapshot>): Unit =
    WorktreeTransfer.cleanupSnapshot(snapshot.element)
