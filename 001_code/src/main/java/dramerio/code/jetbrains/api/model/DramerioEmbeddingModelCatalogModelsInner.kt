/*
 * Describes one embedding model entry, which kotlinx.serialization maps to and from the JSON keys
 * named in each SerialName annotation.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so JSON lacking any of these keys still decodes; only note can be
 * null.
 */
@Serializable
data class DramerioEmbeddingModelCatalogModelsInner (
    @SerialName(value = "id") val id: kotlin.String = "",
    @SerialName(value = "name") val name: kotlin.String = "",
    @SerialName(value = "dimension") val dimension: kotlin.Long = 0L,
    @SerialName(value = "scoreThreshold") val scoreThreshold: kotlin.Double = 0.0,
    @SerialName(value = "note") val note: kotlin.String? = null
){
    companion object {
    }
    
}
