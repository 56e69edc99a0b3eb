/*
 * Serializable session status whose JSON "type" property decodes into a single-value enum.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class SessionStatusAnyOf(
    @SerialName(value = "type")
    val type: Type,
) {
    @Serializable
    public enum class Type(
        public val `value`: String,
    ) {
        /**
         * SerialName, not the value property, sets the JSON text matched when decoding.
         */
        @SerialName(value = "idle") IDLE("idle"),
    }
}
