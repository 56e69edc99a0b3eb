/*
 * Serializable event payload variant whose id may be omitted when decoding, whose type allows one
 * enum value, and which carries nested properties.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GlobalEventPayloadAnyOf64(
    val id: kotlin.String = "",
    val type: Type,
    val properties: GlobalEventPayloadAnyOf64Properties
) {
    @Serializable
    enum class Type(val value: String) {
        /**
         * SerialName sets the JSON text for decoding and encoding, while value exposes the same
         * string to Kotlin code.
         */
        @SerialName(value = "permission.asked") PERMISSION_PERIOD_ASKED("permission.asked")
    }
}
