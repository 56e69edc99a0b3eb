package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Auto-routing configuration.
 */
@Serializable
data class ModelAutoRouting (

    /**
     * Models available for auto-routing
     */
    @SerialName("models")
    val models: List<String> = listOf()

)
