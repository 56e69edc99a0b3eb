/*
 * Serializable event payload holding an id, a type and its properties, where the type can only be
 * the single enum constant below.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GlobalEventPayloadAnyOf23(
    val id: String = "",
    val type: Type,
    val properties: GlobalEventPayloadAnyOf23Properties
) {
    @Serializable
    enum class Type(val value: String) {
        /**
         * Maps this constant to its wire string.
         */
        @SerialName("session.next.text.started")
        SESSION_PERIOD_NEXT_PERIOD_TEXT_PERIOD_STARTED("session.next.text.started");
    }
}
