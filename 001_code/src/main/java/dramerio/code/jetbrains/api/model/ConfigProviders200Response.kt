/*
 * Serializable list of providers plus a string-to-string default map, both empty when absent from
 * input.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Serializable

@Serializable
data class ConfigProviders200Response(
    val providers: List<Provider> = emptyList(),
    val default: Map<String, String> = emptyMap(),
)
