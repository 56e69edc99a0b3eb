/*
 * Holds a model's npm and api strings, both optional and left null when the JSON omits them.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ProviderConfigModelsValueProvider(
    @SerialName("npm")
    val npm: String? = null,
    @SerialName("api")
    val api: String? = null
)
