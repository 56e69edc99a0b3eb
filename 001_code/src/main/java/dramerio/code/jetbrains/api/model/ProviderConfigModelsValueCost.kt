package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A configured model's prices, in the config's snake_case keys like its neighbours `release_date`
 * and `tool_call`. Every price may be left out.
 */
@Serializable
data class ProviderConfigModelsValueCost(
    @SerialName("input")
    val input: Double? = null,
    @SerialName("output")
    val output: Double? = null,
    @SerialName("cache_read")
    val cacheRead: Double? = null,
    @SerialName("cache_write")
    val cacheWrite: Double? = null,
)
