/*
 * Holds a decoded JSON response: a root string, nested state and sources objects, and index,
 * items, changes and decisions text.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Missing string keys decode as empty; absent state or sources makes decoding fail, since those
 * two fields have no defaults.
 */
@Serializable
data class MemoryShow200Response(
    @SerialName("root")
    val root: String = "",
    @SerialName("state")
    val state: MemoryShow200ResponseState,
    @SerialName("sources")
    val sources: MemoryShow200ResponseSources,
    @SerialName("index")
    val index: String = "",
    @SerialName("items")
    val items: String = "",
    @SerialName("changes")
    val changes: String = "",
    @SerialName("decisions")
    val decisions: String = "",
)
