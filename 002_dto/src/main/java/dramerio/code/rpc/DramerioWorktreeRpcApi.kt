package dramerio.code.rpc

import fleet.rpc.RemoteApi
import fleet.rpc.Rpc
import kotlinx.coroutines.flow.Flow
import dramerio.code.rpc.dto.ApplyFilesDto
import dramerio.code.rpc.dto.ApplyResultDto
import dramerio.code.rpc.dto.BranchStatusDto
import dramerio.code.rpc.dto.CreateWorktreeRequestDto
import dramerio.code.rpc.dto.CreateWorktreeResultDto
import dramerio.code.rpc.dto.MoveProgressDto
import dramerio.code.rpc.dto.RemoveWorktreeResultDto
import dramerio.code.rpc.dto.RenameWorktreeResultDto
import dramerio.code.rpc.dto.RunConfigListDto
import dramerio.code.rpc.dto.RunResultDto
import dramerio.code.rpc.dto.RunStateDto
import dramerio.code.rpc.dto.WorktreeBranchesDto
import dramerio.code.rpc.dto.WorktreeDirtyListDto
import dramerio.code.rpc.dto.WorktreeListDto
import dramerio.code.rpc.dto.WorktreePrListDto
import dramerio.code.rpc.dto.WorktreeStatsListDto
import dramerio.code.rpc.dto.orphans.OrphanDto

/**
 * Worktree calls the front end makes for a project [directory]: list, create, import a pull request,
 * move uncommitted work into a worktree, poll branch/PR/dirty/stats, name and order, apply a worktree's
 * changes back to the project's checkout, remove, and run the project's run configurations inside one.
 */
@Rpc
interface DramerioWorktreeRpcApi : RemoteApi<Unit> {
    suspend fun list(directory: String): WorktreeListDto
    suspend fun listBranches(directory: String): WorktreeBranchesDto
    suspend fun create(directory: String, request: CreateWorktreeRequestDto): CreateWorktreeResultDto
    suspend fun importPr(directory: String, url: String): CreateWorktreeResultDto
    suspend fun moveToWorktree(directory: String, sessionId: String?, branch: String): Flow<MoveProgressDto>
    suspend fun branchStatus(directory: String, github: Boolean, maxAgeMillis: Long?): BranchStatusDto
    suspend fun prStatus(directory: String, fresh: List<String>, maxAge: Long?): WorktreePrListDto
    suspend fun dirty(directory: String): WorktreeDirtyListDto
    suspend fun statsList(directory: String): WorktreeStatsListDto
    suspend fun renameWorktree(name: String, directory: String, path: String): RenameWorktreeResultDto
    suspend fun reorderWorktrees(directory: String, paths: List<String>): Boolean
    suspend fun setSessionList(directory: String, visible: Boolean): Boolean
    suspend fun sessionList(directory: String): Boolean?
    suspend fun applyFiles(directory: String, worktree: String): ApplyFilesDto
    suspend fun applyToLocal(directory: String, worktree: String, selected: List<String>): ApplyResultDto
    suspend fun reveal(path: String): Boolean
    suspend fun remove(directory: String, path: String, force: Boolean): RemoveWorktreeResultDto
    suspend fun deleteOrphan(directory: String, orphan: OrphanDto): Boolean
    /** Creates the project's worktree setup script from the template when it is absent; its path. */
    suspend fun setupScript(directory: String): String?
    suspend fun runConfigs(directory: String, worktree: String): RunConfigListDto
    suspend fun run(directory: String, worktree: String, id: String): RunResultDto
    suspend fun stopRun(worktree: String, id: String): Boolean
    suspend fun runStates(): Flow<List<RunStateDto>>
}
