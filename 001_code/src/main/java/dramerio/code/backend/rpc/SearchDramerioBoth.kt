/*
 * Runs the file and directory searches for one query concurrently and pairs their results with
 * files first; if either search fails, the coroutine scope cancels the other.
 */
package dramerio.code.backend.rpc

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import dramerio.code.rpc.dto.WorkspaceFileDto

suspend fun DramerioWorkspaceRpcApiImpl.searchDramerioBoth(
    directory: String,
    query: String,
    cap: Int,
): Pair<List<WorkspaceFileDto>, List<WorkspaceFileDto>> =
    coroutineScope {
        val files = async { dramerioResults(directory, query, "file", cap, false) }
        val dirs = async { dramerioResults(directory, query, "directory", cap, true) }
        Pair(files.await(), dirs.await())
    }
