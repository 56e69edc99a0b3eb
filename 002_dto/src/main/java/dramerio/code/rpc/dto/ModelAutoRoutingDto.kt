/*
 * Serializable list of model strings; an absent field decodes as empty.
 */
package dramerio.code.rpc.dto

import kotlinx.serialization.Serializable

@Serializable
data class ModelAutoRoutingDto(
    val models: List<String> = emptyList(),
)
