/*
 * Serializable event model whose type field fixes the tag, while data and metadata use contextual
 * serializers, so the serialization module needs a serializer for their runtime types.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Emitted when LSP clients have been updated.
 */
@Serializable
data class LspUpdated(
    @SerialName("id") val id: String = "",
    @SerialName("type") val type: Type,
    @SerialName("data") @Contextual val data: Any,
    @SerialName("metadata") @Contextual val metadata: Any? = null,
    @SerialName("durable") val durable: SessionNextAgentSwitchedDurable? = null,
    @SerialName("location") val location: LocationRef? = null,
) {
    @Serializable
    enum class Type(val value: String) {
        /**
         * SerialName sets the wire form, and value repeats the same string for code that needs it
         * directly.
         */
        @SerialName("lsp.updated") LSP_PERIOD_UPDATED("lsp.updated"),
    }
}
