/*
 * Serializable request for creating an agent; mode defaults to primary and scope to project when
 * omitted.
 */
package dramerio.code.rpc.dto

import kotlinx.serialization.Serializable

@Serializable
data class AgentCreateDto(
    val name: String,
    val prompt: String,
    val mode: String = "primary",
    val description: String? = null,
    val scope: String = "project",
)
