/*
 * Hands the promotion of a background job, for session id and directory, to sessions.
 */
package dramerio.code.backend.rpc

internal fun DramerioSessionRpcApiImpl.promoteBackgroundJobNow(id: String, directory: String): Boolean {
    return sessions.promoteBackgroundJob(id, directory)
}
