/*
 * Lists pending permission requests for a directory: workspace directories go to the hosted
 * backend with organization(), and all others go to chat.
 */
package dramerio.code.backend.rpc

import dramerio.code.rpc.dto.HostedIDs
import dramerio.code.rpc.dto.PermissionRequestDto

internal suspend fun DramerioSessionRpcApiImpl.pendingPermissionsFor(directory: String): List<PermissionRequestDto> {
    return if (HostedIDs.isWorkspace(directory)) hosted.pendingPermissions(directory, organization())
    else chat.pendingPermissions(directory)
}
