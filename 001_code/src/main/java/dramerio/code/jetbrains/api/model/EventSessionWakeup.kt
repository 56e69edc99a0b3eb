/*
 * Models a session wakeup event read from JSON: an id that may be omitted, a type tag and a
 * TrivatecodeWakeups200ResponseInner payload.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class EventSessionWakeup(

    @SerialName(value = "id")
    public val id: String = "",

    @SerialName(value = "type")
    public val type: Type,

    @SerialName(value = "properties")
    public val properties: TrivatecodeWakeups200ResponseInner

) {

    @Serializable
    public enum class Type(public val value: String) {
        /**
         * SerialName makes JSON carry session.wakeup rather than the constant's name.
         */
        @SerialName(value = "session.wakeup") SESSION_PERIOD_WAKEUP("session.wakeup");
    }

}
