/*
 * Serializable event payload pairing an id and a single-valued type tag with its properties,
 * decoded and encoded through kotlinx.serialization.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Because id has a default, input without an "id" key decodes with an empty string.
 */
@Serializable
data class GlobalEventPayloadAnyOf22(
    @SerialName(value = "id")
    val id: kotlin.String = "",
    @SerialName(value = "type")
    val type: Type,
    @SerialName(value = "properties")
    val properties: GlobalEventPayloadAnyOf22Properties
) {

    @Serializable
    enum class Type(val value: kotlin.String) {
        /**
         * The only serial name this enum maps to a constant.
         */
        @SerialName(value = "session.next.step.failed") SESSION_PERIOD_NEXT_PERIOD_STEP_PERIOD_FAILED("session.next.step.failed");
    }
}
