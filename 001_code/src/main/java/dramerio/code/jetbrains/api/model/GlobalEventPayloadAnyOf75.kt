/*
 * Serializable event payload whose type tag can only be session.status and whose properties carry
 * a session's status; id defaults to empty when absent.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Model type for GlobalEventPayloadAnyOf75
 *
 * The JSON object is of type GlobalEventPayloadAnyOf75.
 */
@Serializable
data class GlobalEventPayloadAnyOf75(
    val id: String = "",
    val type: Type,
    val properties: GlobalEventPayloadAnyOf75Properties
) {
    @Serializable
    enum class Type(val value: String) {
        /**
         * The only constant, so decoding any other type string fails.
         */
        @SerialName("session.status") SESSION_PERIOD_STATUS("session.status")
    }
}
