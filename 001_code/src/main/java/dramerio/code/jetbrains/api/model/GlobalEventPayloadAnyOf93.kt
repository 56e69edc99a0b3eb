/*
 * Serializable wakeup event payload: type and properties are required when decoding, while a
 * missing id decodes as empty.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GlobalEventPayloadAnyOf93 (
    @SerialName(value = "id")
    val id: String = "",

    @SerialName(value = "type")
    val type: Type,

    @SerialName(value = "properties")
    val properties: TrivatecodeWakeups200ResponseInner,
) {

    /**
     * 
     * Values: SESSION_PERIOD_WAKEUP
     */
    @Serializable
    enum class Type(val value: String) {
        /**
         * The only accepted type string; any other value fails decoding.
         */
        @SerialName(value = "session.wakeup") SESSION_PERIOD_WAKEUP("session.wakeup");
    }

}
