/*
 * Holds a request body for updating config settings, serialized with kotlinx.serialization; every
 * field is nullable and defaults to null, so a caller can fill in any subset.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
data class TuiConfigUpdateRequest(
    @SerialName("\$schema") val dollarSchema: String? = null,
    val theme: String? = null,
    val keybinds: Map<String, String>? = null,
    val plugin: List<JsonElement>? = null,
    @SerialName("plugin_enabled") val pluginEnabled: Map<String, Boolean>? = null,
    @SerialName("title_icon") val titleIcon: TitleIcon? = null,
    @SerialName("scroll_speed") val scrollSpeed: JsonElement? = null,
    @SerialName("scroll_acceleration") val scrollAcceleration: TuiConfigUpdateRequestScrollAcceleration? = null,
    @SerialName("diff_style") val diffStyle: DiffStyle? = null,
    val mouse: Boolean? = null,
    val attention: TuiConfigUpdateRequestAttention? = null,
    ) {

    @Serializable
    enum class TitleIcon(val value: String) {
        @SerialName("none")
        NONE("none"),

        @SerialName("unicode")
        UNICODE("unicode"),

        @SerialName("emojis")
        EMOJIS("emojis"),
    }

    /**
     * Same pattern as TitleIcon: only "auto" and "stacked" decode.
     */
    @Serializable
    enum class DiffStyle(val value: String) {
        @SerialName("auto")
        AUTO("auto"),

        @SerialName("stacked")
        STACKED("stacked"),
    }
}
