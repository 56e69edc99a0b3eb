/*
 * Serializable model whose "sources" key holds a list of source entries, and which defaults to an
 * empty list when the key is missing.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ConfigSourcesResponse(
    @SerialName("sources")
    val sources: List<ConfigOverlayResponseSourcesInner> = emptyList(),
)
