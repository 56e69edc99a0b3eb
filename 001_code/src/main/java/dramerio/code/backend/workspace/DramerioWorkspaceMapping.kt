package dramerio.code.backend.workspace

import dramerio.code.jetbrains.api.model.Agent
import dramerio.code.jetbrains.api.model.AppSkills200ResponseInner
import dramerio.code.jetbrains.api.model.Command
import dramerio.code.jetbrains.api.model.ConfigProviders200Response
import dramerio.code.jetbrains.api.model.Model

/*
 * Engine models into the workspace's own data. The engine's shapes stay at the edge, so the
 * state and its DTOs do not change when the engine adds fields.
 */

internal fun ConfigProviders200Response.toProviderData(): ProviderData =
    ProviderData(
        providers = providers.map { p ->
            ProviderInfo(p.id, p.name, p.source.value, p.models.mapValues { (_, m) -> m.toModelInfo() })
        },
        default = default,
    )

internal fun Model.toModelInfo(): ModelInfo =
    ModelInfo(
        id = id,
        name = name,
        providerID = providerID,
        cost = ModelCostInfo(cost.input, cost.output, ModelCacheCostInfo(cost.cache.read, cost.cache.write)),
        capabilities = ModelCapabilitiesInfo(
            reasoning = capabilities.reasoning,
            input = capabilities.input.let { ModelInputCapabilitiesInfo(it.text, it.audio, it.image, it.video, it.pdf) },
        ),
        autoRouting = autoRouting?.let { ModelAutoRoutingInfo(it.models) },
        isFree = isFree,
    )

/**
 * `all` is every agent; `agents` are those a user picks for a session (visible, not
 * subagent-only); the default is the first of those.
 */
internal fun List<Agent>.toAgentData(): AgentData {
    val all = map { it.toAgentInfo() }
    val agents = all.filter { it.hidden != true && it.mode != Agent.Mode.SUBAGENT.value }
    return AgentData(agents, all, agents.firstOrNull()?.name ?: "")
}

internal fun Agent.toAgentInfo(): AgentInfo =
    AgentInfo(name, displayName, description, mode.value, native, hidden, color)

internal fun Command.toCommandInfo(): CommandInfo =
    CommandInfo(name, description, agent, model, variant, source?.value, hints, subtask)

internal fun AppSkills200ResponseInner.toSkillInfo(): SkillInfo =
    SkillInfo(name, description, location, content, trusted)
