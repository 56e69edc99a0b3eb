package dramerio.code.jetbrains.api.model

/**
 * API provider configuration object
 */

@kotlinx.serialization.Serializable

data class ProviderConfig (

    @kotlinx.serialization.SerialName(value = "api")

    val api: kotlin.String? = null,

    @kotlinx.serialization.SerialName(value = "name")

    val name: kotlin.String? = null,

    @kotlinx.serialization.SerialName(value = "env")

    val env: kotlin.collections.List<kotlin.String>? = null,

    @kotlinx.serialization.SerialName(value = "id")

    val id: kotlin.String? = null,

    @kotlinx.serialization.SerialName(value = "npm")

    val npm: kotlin.String? = null,

    @kotlinx.serialization.SerialName(value = "whitelist")

    val whitelist: kotlin.collections.List<kotlin.String>? = null,

    @kotlinx.serialization.SerialName(value = "blacklist")

    val blacklist: kotlin.collections.List<kotlin.String>? = null,

    @kotlinx.serialization.SerialName(value = "options")

    @kotlinx.serialization.Contextual

    val options: ProviderConfigOptions? = null,

    @kotlinx.serialization.SerialName(value = "models")

    @kotlinx.serialization.Contextual

    val models: kotlin.collections.Map<kotlin.String, ProviderConfigModelsValue>? = null

)
