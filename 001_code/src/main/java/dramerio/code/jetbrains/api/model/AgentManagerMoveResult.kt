/*
 * Serializable move result carrying an operation tag, a session ID, a nullable section ID and a
 * moved flag.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AgentManagerMoveResult(
    val operation: Operation,
    val sessionID: String = "",
    val sectionID: String?,
    val moved: Boolean = false,
) {
    @Serializable
    enum class Operation(val value: String) {
        /**
         * The serial name makes kotlinx.serialization encode this entry as "move" rather than
         * "MOVE".
         */
        @SerialName("move") MOVE("move");
    }
}
