/*
 * Models one field entry of a configuration overlay response, decoded with kotlinx.serialization,
 * including where its value came from and how it relates to global and local values.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Absent JSON keys fall back to the defaults below, but "source" has none, so decoding fails
 * without it; value, global and local are Contextual and need a serializer for Any registered in
 * the format's module.
 */
@Serializable

data class ConfigOverlayResponseFieldsValue (

    @SerialName(value = "key")
    val key: kotlin.String = "",

    @SerialName(value = "path")
    val path: kotlin.collections.List<kotlin.String> = emptyList(),

    @SerialName(value = "source")
    val source: ConfigOverlayResponseFieldsValue.Source,

    @SerialName(value = "inherited")
    val inherited: kotlin.Boolean = false,

    @SerialName(value = "overridden")
    val overridden: kotlin.Boolean = false,

    @SerialName(value = "editable")
    val editable: kotlin.Boolean = false,

    @SerialName(value = "value")
    @Contextual val value: kotlin.Any? = null,

    @Contextual @SerialName(value = "global") val global: kotlin.Any? = null,

    @Contextual @SerialName(value = "local") val local: kotlin.Any? = null,

    @SerialName(value = "reason")
    val reason: kotlin.String? = null

) {

    /**
     * Source is decoded by its SerialName strings, and value repeats the same string for use in
     * code.
     */
    @Serializable
    enum class Source(val value: kotlin.String) {
        @SerialName(value = "project") PROJECT("project"),
        @SerialName(value = "global") GLOBAL("global"),
        @SerialName(value = "system") SYSTEM("system"),
        @SerialName(value = "default") DEFAULT("default");
    }

}
