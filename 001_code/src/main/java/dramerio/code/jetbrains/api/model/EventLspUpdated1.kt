/*
 * Models a serializable event with an id, a one-valued type tag and a free-form payload.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Properties needs a contextual serializer for Any at runtime; a missing id decodes as empty.
 */
@Serializable
data class EventLspUpdated1(

    @SerialName("id")
    val id: String = "",

    @SerialName("type")
    val type: Type,

    @SerialName("properties")
    @Contextual
    val properties: Any
) {
    /**
     *
     *
     * Values: LSP_PERIOD_UPDATED
     */
    @Serializable
    enum class Type(val value: kotlin.String) {
        /**
         * JSON carries this SerialName text, not the constant name.
         */
        @SerialName(value = "lsp.updated") LSP_PERIOD_UPDATED("lsp.updated")
    }
}
