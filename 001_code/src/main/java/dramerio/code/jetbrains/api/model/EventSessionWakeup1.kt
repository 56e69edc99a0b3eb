/*
 * Serializable model of a session wakeup event, pairing an id, a one-value type tag and a
 * properties payload.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EventSessionWakeup1(

    @SerialName(value = "id")
    val id: String = "",

    @SerialName(value = "type")
    val type: Type,

    @SerialName(value = "properties")
    val properties: TrivatecodeWakeups200ResponseInner
) {

    @Suppress("unused", "EnumEntryName", "SpellCheckingInspection")
    @Serializable
    enum class Type(val value: String) {
        /**
         * This is the sole constant, so only "session.wakeup" decodes into this type.
         */
        @SerialName(value = "session.wakeup") SESSION_PERIOD_WAKEUP("session.wakeup");
    }
}
