/*
 * Holds a preview response decoded by kotlinx.serialization; scope is required, while id, path and
 * markdown fall back to empty strings when their keys are absent.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AgentBuilderPreview200Response (
    @SerialName(value = "id")
    val id: kotlin.String = "",
    @SerialName(value = "scope")
    val scope: Scope,
    @SerialName(value = "path")
    val path: kotlin.String = "",
    @SerialName(value = "markdown")
    val markdown: kotlin.String = ""
) {

    /**
     * Values: global,project
     */
    @Serializable
    enum class Scope(val value: kotlin.String) {
        /**
         * Each constant matches its lowercase JSON string, so by default any other scope value
         * fails decoding.
         */
        @SerialName(value = "global") GLOBAL("global"),
        @SerialName(value = "project") PROJECT("project");
    }
}
