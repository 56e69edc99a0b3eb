/*
 * Holds a config overlay reply decoded by kotlinx.serialization: global, project and effective
 * configs plus source, target, per-field and collection details. Only sources and fields may be
 * missing from the JSON, and they default to empty.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ConfigOverlayResponse(

    @SerialName(value = "scope") val scope: Scope,

    @SerialName(value = "effective") val effective: Config,

    @SerialName(value = "global") val global: Config,

    @SerialName(value = "project") val `project`: Config,

    @SerialName(value = "sources") val sources: List<ConfigOverlayResponseSourcesInner> = emptyList(),

    @SerialName(value = "targets") val targets: ConfigOverlayResponseTargets,

    @Contextual @SerialName(value = "fields") val fields: Map<String, ConfigOverlayResponseFieldsValue> = emptyMap(),

    @SerialName(value = "collections") val collections: Map<String, List<ConfigOverlayResponseFieldsValue>>

) {

    /**
     * Scope is read and written as the lowercase SerialName strings, and value holds the same
     * string.
     */
    @Serializable
    enum class Scope(val value: String) {
        @SerialName(value = "global") GLOBAL("global"),
        @SerialName(value = "project") PROJECT("project");
    }
}
