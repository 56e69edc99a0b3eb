/*
 * Serializable event payload pairing an id, which defaults to empty when absent, with a
 * single-valued type tag and a properties object.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GlobalEventPayloadAnyOf18(
    val id: String = "",
    val type: Type,
    val properties: GlobalEventPayloadAnyOf18Properties,
) {
    /**
     * Values: SESSION_PERIOD_NEXT_PERIOD_SHELL_PERIOD_STARTED
     */
    @Serializable
    enum class Type(val value: String) {
        /**
         * SerialName makes JSON encode and decode this constant as the dotted string rather than
         * its Kotlin name.
         */
        @SerialName(value = "session.next.shell.started") SESSION_PERIOD_NEXT_PERIOD_SHELL_PERIOD_STARTED("session.next.shell.started"),
    }
}
