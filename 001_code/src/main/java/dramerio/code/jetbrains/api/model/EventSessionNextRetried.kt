/*
 * Models a serializable event whose only allowed type tag is session.next.retried, alongside an id
 * and its properties.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EventSessionNextRetried(
    val id: String = "",
	val type: Type,
	val properties: GlobalEventPayloadAnyOf36Properties,
) {
    @Serializable
    enum class Type(public val value: String) {
        /**
         * SerialName makes JSON carry the dotted tag for this constant.
         */
        @SerialName("session.next.retried")
        SESSION_PERIOD_NEXT_PERIOD_RETRIED("session.next.retried"),
    }
}
