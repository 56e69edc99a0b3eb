package dramerio.code.backend.rpc

import dramerio.code.jetbrains.api.client.DefaultApi
import dramerio.code.jetbrains.api.model.AgentBuilderSave200Response
import dramerio.code.jetbrains.api.model.AgentBuilderSaveRequest
import dramerio.code.rpc.dto.AgentCreateDto

/**
 * Saves an agent named after [input] in the given [directory] via the agent-builder endpoint.
 */
internal suspend fun DefaultApi.saveAgent(
  input: AgentCreateDto,
  directory: String,
  req: AgentBuilderSaveRequest,
): AgentBuilderSave200Response = agentBuilderSave(input.name, directory, null, req)
