/*
 * Serializable request body that sends rule content with a scope, which defaults to project.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ConfigRulesUpdateRequest(
    @SerialName(value = "content")
    val content: String = "",
    @SerialName(value = "scope")
    val scope: Scope? = Scope.PROJECT,
) {
    @Serializable
    enum class Scope(val value: String) {
        /**
         * Serialization writes this SerialName; the value property is not read for it.
         */
        @SerialName(value = "project")
        PROJECT("project"),
    }
}
