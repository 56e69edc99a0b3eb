/*
 * Serializable system message record holding an id, a time, a type tag, text and free-form
 * metadata.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SessionMessageSystem(
	val id: String = "",
	val time: SessionMessageAgentSwitchedTime,
	val type: Type,
	val text: String = "",
	@Contextual
	val metadata: Any? = null,
) {

	@Serializable
	enum class Type(val value: String) {
		/**
		 * Serialized as "system" through SerialName, and value holds the same string.
		 */
		@SerialName("system") SYSTEM("system"),
	}
}
