/*
 * Serializable embedding model catalog holding a default model name, model entries and a
 * string-to-string alias map.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so JSON missing any key still decodes.
 */
@Serializable
data class DramerioEmbeddingModelCatalog(

    @SerialName("defaultModel")
    val defaultModel: String = "",

    @SerialName("models")
    val models: List<DramerioEmbeddingModelCatalogModelsInner> = emptyList(),

    @SerialName("aliases")
    val aliases: Map<String, String> = emptyMap()
)
