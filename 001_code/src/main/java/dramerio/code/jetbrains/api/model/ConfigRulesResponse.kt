/*
 * Serializable response model with a required project scope, and a target and file list that
 * default to empty when absent.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ConfigRulesResponse(
    @SerialName("scope")
    val scope: Scope,
    @SerialName("target")
    val target: String = "",
    @SerialName("files")
    val files: List<ConfigRulesResponseFilesInner> = emptyList(),
){

    @Serializable
    enum class Scope(val value: String) {
        /**
         * PROJECT is the only constant, so no other scope string maps to a value.
         */
        @SerialName("project") PROJECT("project"),
    }
}
