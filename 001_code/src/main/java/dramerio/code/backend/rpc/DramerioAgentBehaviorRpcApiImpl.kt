package dramerio.code.backend.rpc

import com.intellij.openapi.components.service
import java.nio.file.NoSuchFileException
import java.nio.file.Path
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive
import dramerio.code.backend.app.DramerioBackendAppService
import dramerio.code.backend.app.EngineJson
import dramerio.code.jetbrains.api.client.DefaultApi
import dramerio.code.jetbrains.api.infrastructure.ClientError
import dramerio.code.jetbrains.api.infrastructure.ClientException
import dramerio.code.jetbrains.api.model.AgentBuilderSaveRequest
import dramerio.code.log.DramerioLog
import dramerio.code.rpc.DramerioAgentBehaviorRpcApi
import dramerio.code.rpc.dto.AgentCreateDto
import dramerio.code.rpc.dto.AgentDto
import dramerio.code.rpc.dto.ConfigTargetDto
import dramerio.code.rpc.dto.McpAuthEventDto
import dramerio.code.rpc.dto.McpAuthResultDto
import dramerio.code.rpc.dto.McpStatusDto

/**
 * Each call joins one of this package's fragments: engine calls go through the app service's
 * client, looked up anew each time; skill and command files are read and written on the IO
 * dispatcher.
 */
class DramerioAgentBehaviorRpcApiImpl : DramerioAgentBehaviorRpcApi {

  private val app: DramerioBackendAppService
    get() = service<DramerioBackendAppService>()

  override suspend fun mcpAuthEvents(): Flow<McpAuthEventDto> =
    channelFlow { app.events.collect(McpAuthEventCollector(this)) }

  override suspend fun agents(directory: String): List<AgentDto> =
    api().fetchAgents(directory).map {
      AgentDto(it.name, it.mode.value, it.displayName, it.description, it.native, it.hidden, it.color)
    }

  override suspend fun createAgent(directory: String, input: AgentCreateDto): String {
    val req = AgentBuilderSaveRequest(
      prompt = input.prompt,
      scope = requireNotNull(AgentBuilderSaveRequest.Scope.entries.firstOrNull { it.value == input.scope }) { "Unknown agent scope: ${input.scope}" },
      description = input.description,
      mode = requireNotNull(AgentBuilderSaveRequest.Mode.entries.firstOrNull { it.value == input.mode }) { "Unknown agent mode: ${input.mode}" },
    )
    val saved = api().saveAgent(input, directory, req)
    LOG.info("agent saved name=${input.name} scope=${saved.scope.value} path=${saved.path}")
    return saved.path
  }

  override suspend fun skillContent(location: String): String? =
    withContext(Dispatchers.IO) { readSkillContent(Path.of(location)) }

  override suspend fun saveSkill(location: String, content: String): String =
    writingSkills { saveSkill(Path.of(location), content).toString() }

  override suspend fun saveSkills(skills: Map<String, String>) =
    writingSkills { saveSkills(skills.map { (location, content) -> Path.of(location) to content }) }

  override suspend fun saveCommands(commands: Map<String, String>) =
    withContext(Dispatchers.IO) { saveCommands(commands.map { (location, content) -> Path.of(location) to content }) }

  override suspend fun reload(directory: String): Boolean = reloadCoreSettings(api(), directory)

  /**
   * The project's file is in its folder; the global one in the engine's config folder, shown from
   * the home folder. `exists` is read before [ensureConfigFile], which creates the file.
   */
  override suspend fun openConfigTarget(directory: String, scope: String): ConfigTargetDto {
    val (path, display) = when (scope) {
      "project" -> Path.of(directory).resolve(CONFIG_FILE) to CONFIG_FILE
      "global" -> {
        val paths = api().pathGet(directory)
        val file = Path.of(paths.config).resolve(CONFIG_FILE)
        val home = Path.of(paths.home)
        file to if (paths.home.isNotEmpty() && file.startsWith(home)) "~/${home.relativize(file)}" else file.toString()
      }
      else -> throw IllegalArgumentException("Unknown config scope: $scope")
    }
    val exists = withContext(Dispatchers.IO) { path.toFile().isFile }
    return ConfigTargetDto(ensureConfigFile(path, CONFIG_START).toString(), display, exists)
  }

  override suspend fun mcpServers(directory: String): List<McpStatusDto> =
    api().mcpStatus(directory).map { (name, status) ->
      McpStatusDto(name, status["status"]?.jsonPrimitive?.content.orEmpty(), status["error"]?.jsonPrimitive?.contentOrNull)
    }

  override suspend fun startMcpAuth(directory: String, name: String): McpAuthResultDto =
    try {
      api().mcpAuthStart(name, directory)
      LOG.info("MCP auth started name=$name")
      McpAuthResultDto("started")
    } catch (e: ClientException) {
      // The engine refuses a server it does not know or one with no sign-in; its answer says which.
      val detail = (e.response as? ClientError<*>)?.body?.toString()?.let(EngineJson::errorMessage) ?: e.message
      LOG.warn("MCP auth start failed name=$name: $detail")
      McpAuthResultDto("failed", detail)
    }

  private fun api(): DefaultApi {
    app.requireReady()
    return app.api ?: throw IllegalStateException("DrameRio backend is not connected")
  }

  /** Skill folders are not created; a missing one is named rather than left as a bare path. */
  private suspend fun <T> writingSkills(block: suspend () -> T): T =
    withContext(Dispatchers.IO) {
      try {
        block()
      } catch (e: NoSuchFileException) {
        throw IllegalArgumentException("Cannot save skill ${e.file}: folder ${Path.of(e.file).parent} does not exist")
      }
    }

  companion object {
    val LOG: DramerioLog = DramerioLog.create(DramerioAgentBehaviorRpcApiImpl::class.java)

    /** The config file's name, in the project's folder and in the engine's config folder. */
    private const val CONFIG_FILE = "dramerio.json"
    private const val CONFIG_START = "{\n}\n"
  }
}
