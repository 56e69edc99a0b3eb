/*
 * Serializable shape of a global event whose type can only be the session.diff tag, with its
 * payload kept in properties.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GlobalEventPayloadAnyOf44 (
    val id: String = "",
    val type: Type,
    val properties: GlobalEventPayloadAnyOf44Properties
) {
    @Serializable
    enum class Type(val value: String) {
        /**
         * SerialName sets the text used when encoding and decoding.
         */
        @SerialName("session.diff") SESSION_PERIOD_DIFF("session.diff"),
    }
}
