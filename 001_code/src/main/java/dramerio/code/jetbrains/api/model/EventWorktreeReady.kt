/*
 * Serializable event record carrying an id, a fixed type tag and a properties payload.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EventWorktreeReady(
    val id: String = "",
    val type: Type,
    val properties: GlobalEventPayloadAnyOf85Properties
) {
    @Serializable
    enum class Type(val value: String) {
        /**
         * Decoding accepts only this exact string as the type.
         */
        @SerialName("worktree.ready")
        WORKTREE_PERIOD_READY("worktree.ready");
    }
}
