/*
 * Kotlinx serialization model of a "pty.created" event: id (empty when absent), a type tag, and a
 * properties payload.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EventPtyCreated1(
    @SerialName("id")
    val id: String = "",

    @SerialName("type")
    val type: Type,

    @SerialName("properties")
    val properties: GlobalEventPayloadAnyOf55Properties,

) {

    @Serializable
    enum class Type(val value: String) {

        /**
         * SerialName makes JSON use "pty.created" instead of the constant's name; value holds the
         * same string.
         */
        @SerialName("pty.created")
        PTY_PERIOD_CREATED("pty.created");
    }
}
