package dramerio.code.backend.rpc

import dramerio.code.rpc.dto.SessionStatusDto

/** Merges the status maps; remote entries override local ones. */
internal suspend fun statuses(
    local: Map<String, SessionStatusDto>,
    remote: Map<String, SessionStatusDto>,
): Map<String, SessionStatusDto> {
    // On duplicate keys the right-hand map wins, so remote entries replace local ones.
    return local + remote
}
