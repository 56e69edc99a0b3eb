/*
 * Describes one serializable event payload, made of an id, a fixed type tag and a properties
 * object.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GlobalEventPayloadAnyOf20(
    val id: String = "",
    val type: Type,
    val properties: GlobalEventPayloadAnyOf20Properties
) {
    @Serializable
    enum class Type(val value: String) {
        @SerialName("session.next.step.started")
        SESSION_PERIOD_NEXT_PERIOD_STEP_PERIOD_STARTED("session.next.step.started")
    }
}
