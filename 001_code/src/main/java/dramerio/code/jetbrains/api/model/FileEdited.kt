/*
 * Models a serializable file-edited event. The id and optional fields fall back to their defaults
 * when missing, while type and data must be present.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FileEdited(
	@SerialName("id")
	val id: String = "",
	@SerialName("type")
	val type: Type,
	@SerialName("data")
	val data: GlobalEventPayloadAnyOf48Properties,
	@SerialName("metadata")
	@Contextual
	val metadata: Any? = null,
	@SerialName("durable")
	val durable: SessionNextAgentSwitchedDurable? = null,
	@SerialName("location")
	val location: LocationRef? = null,
) {
	@Serializable
	enum class Type(val value: String) {
		/**
		 * The only accepted type string is file.edited, so decoding any other value fails.
		 */
		@SerialName("file.edited")
		FILE_PERIOD_EDITED("file.edited"),
	}
}
