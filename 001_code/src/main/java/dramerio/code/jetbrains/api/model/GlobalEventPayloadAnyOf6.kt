/*
 * Models a serializable global event payload whose type can only be "session.deleted", carrying an
 * id and properties of the shared payload properties type.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GlobalEventPayloadAnyOf6 (

    @SerialName("id")
    val id: kotlin.String = "",

    @SerialName("type")
    val type: Type,

    @SerialName("properties")
    val properties: GlobalEventPayloadAnyOf4Properties

) {

    /**
     * Values: SESSION_PERIOD_DELETED
     */
    @Serializable
    enum class Type(val value: kotlin.String) {
        /**
         * SerialName makes this constant read and write as "session.deleted" in JSON, and the same
         * text is also kept in value.
         */
        @SerialName(value = "session.deleted") SESSION_PERIOD_DELETED("session.deleted");
    }
}
