package dramerio.code.backend.workspace

/**
 * The engine's providers with their models, and the default model id per provider id.
 */
data class ProviderData(
    val providers: List<ProviderInfo>,
    val default: Map<String, String>,
)

/**
 * models is keyed by model id, as the engine sends it.
 */
data class ProviderInfo(
    val id: String,
    val name: String,
    val source: String,
    val models: Map<String, ModelInfo>,
)

/**
 * cost, capabilities and autoRouting are null when the engine leaves them out.
 */
data class ModelInfo(
    val id: String,
    val name: String,
    val providerID: String,
    val cost: ModelCostInfo?,
    val capabilities: ModelCapabilitiesInfo?,
    val autoRouting: ModelAutoRoutingInfo?,
    val isFree: Boolean?,
)
