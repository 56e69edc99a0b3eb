/*
 * Serializable event payload whose type tag can only be "session.next.revert.staged"; id falls
 * back to empty when absent, while type and properties must be present.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GlobalEventPayloadAnyOf40(

    @SerialName(value = "id")
    val id: kotlin.String = "",

    @SerialName(value = "type")
    val type: Type,

    @SerialName(value = "properties")
    val properties: GlobalEventPayloadAnyOf40Properties

) {

    /**
     *
     * Values: SESSION_PERIOD_NEXT_PERIOD_REVERT_PERIOD_STAGED
     */
    @Serializable
    enum class Type(val value: kotlin.String) {
        /**
         * SerialName sets the wire text, and value carries the same string for code that reads the
         * enum.
         */
        @SerialName(value = "session.next.revert.staged") SESSION_PERIOD_NEXT_PERIOD_REVERT_PERIOD_STAGED("session.next.revert.staged");
    }
}
