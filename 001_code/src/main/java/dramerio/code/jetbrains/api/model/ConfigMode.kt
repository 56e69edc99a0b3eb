package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Klasa reprezentująca tryby działania agenta konfiguracji.
 */
@Serializable
data class ConfigMode(
    @SerialName("build")
    @Contextual
    val build: AgentConfig? = null,
    @SerialName("plan")
    @Contextual
    val plan: AgentConfig? = null
) : HashMap<String, AgentConfig>()
