package dramerio.code.backend.rpc

import dramerio.code.jetbrains.api.client.DefaultApi
import dramerio.code.jetbrains.api.model.Agent

/** Lists the agents available for [directory]. */
internal suspend fun DefaultApi.fetchAgents(directory: String): List<Agent> = appAgents(directory)
