/*
 * Serializable event payload pairing an id with a fixed type tag and session/request properties; a
 * missing id takes its default.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GlobalEventPayloadAnyOf61 (
	val id: String = "",
	val type: Type,
	val properties: GlobalEventPayloadAnyOf61Properties
)
{
	@Serializable
	enum class Type(val value: String) {
		/**
		 * The only value this payload's type can take.
		 */
		@SerialName(value = "question.v2.rejected") QUESTION_PERIOD_V2_PERIOD_REJECTED("question.v2.rejected");
	}
}
