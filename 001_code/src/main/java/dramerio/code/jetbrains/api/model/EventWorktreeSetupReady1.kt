/*
 * A kotlinx-serialization model for a worktree setup ready event, holding an id that defaults to
 * empty when absent, a type tag and a properties payload.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EventWorktreeSetupReady1(
    val id: String = "",
    val type: Type,
    val properties: GlobalEventPayloadAnyOf85Properties
) {
    @Serializable
    enum class Type(
        val value: String
    ) {
        /**
         * SerialName makes this constant encode and decode as the literal string
         * worktree.setup.ready rather than its Kotlin name.
         */
        @SerialName(value = "worktree.setup.ready") WORKTREE_PERIOD_SETUP_PERIOD_READY(value =
            "worktree.setup.ready")
    }
}
