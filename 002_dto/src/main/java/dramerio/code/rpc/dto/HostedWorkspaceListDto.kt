/*
 * Serializable page of hosted workspaces, with providers, a cursor and a signed-out flag; any
 * field missing from the input decodes to its default.
 */
package dramerio.code.rpc.dto

import kotlinx.serialization.Serializable

@Serializable
data class HostedWorkspaceListDto(
    val items: List<HostedWorkspaceDto> = emptyList(),
    val cursor: String? = null,
    val providers: List<HostedProviderDto> = emptyList(),
    val signedOut: Boolean = false
)
