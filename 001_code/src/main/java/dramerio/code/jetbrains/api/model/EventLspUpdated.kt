/*
 * Models an LSP-updated event as a serializable record with an id that defaults to empty, a
 * single-valued type tag and an untyped properties payload.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Because properties is typed Any and marked Contextual, decoding or encoding it needs a matching
 * serializer registered in the serializers module.
 */
@Serializable
data class EventLspUpdated(
    @SerialName("id") val id: String = "",
    @SerialName("type") val type: Type,
    @SerialName("properties") @Contextual val properties: Any,
) {

    /**
     * Type definition based on:
     *
     * JSON properties:
     * - id: string
     * - type: "lsp.updated"
     * - properties: object
     */
    @Serializable
    enum class Type(val value: kotlin.String) {
        /**
         * The JSON string "lsp.updated" decodes to this constant, and with default settings any
         * other type string fails decoding.
         */
        @SerialName(value = "lsp.updated")
        LSP_PERIOD_UPDATED("lsp.updated"),
    }
}
