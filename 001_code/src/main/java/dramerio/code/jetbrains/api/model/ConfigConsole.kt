/*
 * Maps console display settings to snake_case serialized keys; missing keys leave fields null.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ConfigConsole(
    @SerialName("context_sidebar_width")
    val contextSidebarWidth: Long? = null,
    @SerialName("diff_style")
    val diffStyle: DiffStyle? = null,
) {
    /**
     * The SerialName on each constant matches its value, so the serialized text equals value.
     */
    @Serializable
    enum class DiffStyle(val value: String) {
        @SerialName("unified")
        UNIFIED("unified"),

        @SerialName("split")
        SPLIT("split")
    }
}
