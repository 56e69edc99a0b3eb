/*
 * Holds a serializable worktree-failure event: an optional id, a one-value type tag, and error
 * data under properties.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EventWorktreeFailed(
	@SerialName("id")
	val id: String = "",

	@SerialName("type")
	val type: Type,

	@SerialName("properties")
	val properties: MoveSessionErrorData,
) {
	@Serializable
	enum class Type(val value: String) {
		/**
		 * The serialized tag comes from this annotation, not from the enum name or from value.
		 */
		@SerialName("worktree.failed")
		WORKTREE_PERIOD_FAILED("worktree.failed"),
	}
}
