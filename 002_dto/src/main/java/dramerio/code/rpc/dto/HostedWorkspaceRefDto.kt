/*
 * Serializable reference to one hosted workspace, made of a provider ID and a workspace ID that
 * HostedIDs joins into a string key.
 */
package dramerio.code.rpc.dto

import kotlinx.serialization.Serializable

@Serializable
data class HostedWorkspaceRefDto(
    val providerID: String,
    val workspaceID: String
) {
    val key: String get() = HostedIDs.workspace(providerID, workspaceID)

    companion object {
        // Returns null when HostedIDs cannot parse the value; otherwise the pair's first element
        // becomes the provider ID and the second the workspace ID.
        fun parse(value: String): HostedWorkspaceRefDto? {
            val parsed = HostedIDs.parseWorkspace(value) ?: return null
            return HostedWorkspaceRefDto(parsed.first, parsed.second)
        }
    }
}
