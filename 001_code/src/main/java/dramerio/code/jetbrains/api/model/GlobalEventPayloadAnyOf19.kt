/*
 * Describes one kotlinx.serialization event payload whose type can only be
 * session.next.shell.ended; id may be left out of input, but type and properties must be present.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GlobalEventPayloadAnyOf19(
    @SerialName("id")
    val id: String = "",
    @SerialName("type")
    val type: Type,
    @SerialName("properties")
    val properties: GlobalEventPayloadAnyOf19Properties,
) {
    @Serializable
    public enum class Type(val value: String) {
        /**
         * kotlinx.serialization matches this SerialName, not the constant name or value, when
         * reading and writing; any other type string makes decoding fail.
         */
        @SerialName("session.next.shell.ended")
        SESSION_PERIOD_NEXT_PERIOD_SHELL_PERIOD_ENDED("session.next.shell.ended"),
    }
}
