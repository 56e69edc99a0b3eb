package dramerio.code.rpc

import fleet.rpc.RemoteApi
import fleet.rpc.Rpc
import kotlinx.coroutines.flow.Flow
import dramerio.code.rpc.dto.AgentCreateDto
import dramerio.code.rpc.dto.AgentDto
import dramerio.code.rpc.dto.ConfigTargetDto
import dramerio.code.rpc.dto.McpAuthEventDto
import dramerio.code.rpc.dto.McpAuthResultDto
import dramerio.code.rpc.dto.McpStatusDto

/**
 * What the agent works with, as the front end edits it: agents, skills and commands on disk and in
 * the engine, the config files, and MCP servers with their sign-in. Writes do not reload the engine;
 * the front end calls [reload] once it has written.
 */
@Rpc
interface DramerioAgentBehaviorRpcApi : RemoteApi<Unit> {
    /** MCP sign-in events (`mcp.auth.url`, `mcp.browser.open.failed`) for as long as it is collected. */
    suspend fun mcpAuthEvents(): Flow<McpAuthEventDto>
    suspend fun agents(directory: String): List<AgentDto>
    /** Writes the agent's file through the engine's agent builder; returns the file's path. */
    suspend fun createAgent(directory: String, input: AgentCreateDto): String
    /** The skill file's text; null when [location] is not a file. */
    suspend fun skillContent(location: String): String?
    /** Writes one skill file; its folder must exist. Returns the file's path. */
    suspend fun saveSkill(location: String, content: String): String
    /** Writes skill files, path to text; their folders must exist. */
    suspend fun saveSkills(skills: Map<String, String>)
    /** Writes command files, path to text, creating their folders. */
    suspend fun saveCommands(commands: Map<String, String>)
    /** Makes the engine read the project's agents, commands, skills and config again. */
    suspend fun reload(directory: String): Boolean
    /** The config file of [scope] (`project` or `global`), created with its starting content when absent. */
    suspend fun openConfigTarget(directory: String, scope: String): ConfigTargetDto
    suspend fun mcpServers(directory: String): List<McpStatusDto>
    /** Starts [name]'s sign-in; the engine then sends its URL as an [mcpAuthEvents] item. */
    suspend fun startMcpAuth(directory: String, name: String): McpAuthResultDto
}
