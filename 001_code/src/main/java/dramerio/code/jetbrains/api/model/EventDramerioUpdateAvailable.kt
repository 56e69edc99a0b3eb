/*
 * Models a kotlinx-serialized event whose JSON holds an id, a type tag and a DramerioUpdate
 * payload.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EventDramerioUpdateAvailable(
	@SerialName("id")
	val id: String = "",

	@SerialName("type")
	val type: Type,

	@SerialName("properties")
	val properties: DramerioUpdate,
) {
	@Serializable
	enum class Type(val value: String) {
		/**
		 * The SerialName fixes the JSON string that decodes to this constant.
		 */
		@SerialName("dramerio.update.available")
		DRAMERIO_PERIOD_UPDATE_PERIOD_AVAILABLE("dramerio.update.available"),
	}
}
