/*
 * Models a session error event for kotlinx serialization, mapping JSON keys id, type and
 * properties; a missing id decodes as empty.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * API 事件：会话错误事件。
 *
 * type：事件类型，固定为 "session.error"。
 *
 * properties：会话错误事件的属性。
 */
@Serializable
data class EventSessionError(
	@SerialName(value = "id")
	val id: String = "",
	@SerialName(value = "type")
	val type: Type,
	@SerialName(value = "properties")
	val properties: GlobalEventPayloadAnyOf45Properties
) {

	@Serializable
	enum class Type(val value: String) {
		/**
		 * Only this wire string decodes into the type field.
		 */
		@SerialName(value = "session.error")
		SESSION_PERIOD_ERROR("session.error"),
	}
}
