/*
 * Serializable request naming an agent to remove, optionally limited to a global or project scope.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class TrivatecodeRemoveAgentRequest(
	val name: String = "",
	val scope: Scope? = null,
) {
	@Serializable
	public enum class Scope(val value: String) {
		/**
		 * Encoded names match each constant's value.
		 */
		@SerialName("global") GLOBAL("global"),
		@SerialName("project") PROJECT("project"),
	}
}
