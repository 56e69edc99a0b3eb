/*
 * Models an LSP client diagnostics event for kotlinx.serialization: an id, a type tag and a
 * properties payload, where only the id has a default.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EventLspClientDiagnostics(
    @SerialName("id")
    val id: String = "",
    @SerialName("type")
    val type: Type,
    @SerialName("properties")
    val properties: EventLspClientDiagnosticsProperties,
) {
    @Serializable
    enum class Type(
        val value: String,
    ) {
        /**
         * The serial name is the only string that decodes to this enum constant.
         */
        @SerialName("lsp.client.diagnostics")
        LSP_PERIOD_CLIENT_PERIOD_DIAGNOSTICS("lsp.client.diagnostics"),
    }
}
