/*
 * Holds optional settings for ten named agent roles, each null unless supplied, while also being a
 * string-keyed map of AgentConfig values.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * Contextual fields take AgentConfig's serializer from the format's SerializersModule at runtime,
 * so one must be registered there.
 */
@Serializable
data class ConfigAgent(
    @Contextual val plan: AgentConfig? = null,
    @Contextual val build: AgentConfig? = null,
    @Contextual val debug: AgentConfig? = null,
    @Contextual val ask: AgentConfig? = null,
    @Contextual val general: AgentConfig? = null,
    @Contextual val explore: AgentConfig? = null,
    @Contextual val scout: AgentConfig? = null,
    @Contextual val title: AgentConfig? = null,
    @Contextual val summary: AgentConfig? = null,
    @Contextual val compaction: AgentConfig? = null
): HashMap<String, AgentConfig>()
