package dramerio.code.rpc

import fleet.rpc.RemoteApi
import fleet.rpc.Rpc
import kotlinx.coroutines.flow.Flow
import dramerio.code.rpc.dto.DramerioWorkspaceStateDto
import dramerio.code.rpc.dto.WorkspaceFileDto

/**
 * Per-project data of the engine, file search and opening files, for the front end.
 */
@Rpc
interface DramerioWorkspaceRpcApi : RemoteApi<Unit> {
    /** PENDING until the app is ready, then the workspace's own states as they change. */
    suspend fun state(directory: String): Flow<DramerioWorkspaceStateDto>

    /** Files and folders of [directory] whose path contains [query], at most [limit] of them. */
    suspend fun search(directory: String, query: String, limit: Int): List<WorkspaceFileDto>

    /**
     * Opens [path] (relative to [directory] or absolute) in the editor; with [endLine] the lines
     * [line]..[endLine] are selected. Lines and columns are 1-based. False when there is no such
     * file or no open project for [directory].
     */
    suspend fun openFile(directory: String, path: String, line: Int?, endLine: Int?, column: Int?): Boolean
}
