/*
 * Holds a decoded save response whose id, path and markdown default to empty strings when absent,
 * while scope has no default and must be supplied.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable


data class AgentBuilderSave200Response (

    @SerialName(value = "id")
    val id: kotlin.String = "",

    @SerialName(value = "scope")
    val scope: AgentBuilderSave200Response.Scope,

    @SerialName(value = "path")
    val path: kotlin.String = "",

    @SerialName(value = "markdown")
    val markdown: kotlin.String = ""

) {

    /**
     * Constants serialize as their lowercase value text.
     */
    @Serializable
    enum class Scope(val value: kotlin.String) {
        @SerialName(value = "global")
        GLOBAL("global"),
        @SerialName(value = "project")
        PROJECT("project"),
    }
}
