/*
 * A kotlinx-serializable request model; string IDs default to empty, while operation and the
 * nullable sectionID must be passed explicitly.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AgentManagerMoveRequest(
    val id: String = "",
    val sessionID: String = "",
    val operation: Operation,
    val targetSessionID: String = "",
    val sectionID: String?
) {
    @Serializable
    enum class Operation(val value: kotlin.String) {
        /**
         * Serialized as the text "move", matching its value property.
         */
        @SerialName(value = "move") MOVE("move")
    }
}
