/*
 * Serializable event payload whose only allowed type is "lsp.updated", with untyped properties
 * that need a contextual serializer at runtime.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable

data class GlobalEventPayloadAnyOf63(
    val id: String = "",
    val type: Type,
    val properties: @Contextual Any,
) {
    @Serializable
    enum class Type(val value: String) {
        /**
         * SerialName sets the JSON string; value keeps the same string for use in code.
         */
        @SerialName(value = "lsp.updated") LSP_PERIOD_UPDATED("lsp.updated")
    }
}
