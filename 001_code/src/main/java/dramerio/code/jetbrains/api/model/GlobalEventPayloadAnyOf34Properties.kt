/*
 * Carries one event payload variant for kotlinx.serialization; missing keys decode to the field
 * defaults, but structured and provider have none and must be present.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoding the Any-typed structured and result fields needs a contextual serializer registered in
 * the format's module.
 */
@Serializable
data class GlobalEventPayloadAnyOf34Properties(
@SerialName("timestamp")
val timestamp: Double = 0.0,
@SerialName("sessionID")
val sessionID: String = "",
@SerialName("assistantMessageID")
val assistantMessageID: String = "",
@SerialName("callID")
val callID: String = "",
@SerialName("structured")
@Contextual
val structured: Any,
@SerialName("content")
val content: List<LLMToolContent> = emptyList(),
@SerialName("provider")
val provider: GlobalEventPayloadAnyOf32PropertiesProvider,
@SerialName("outputPaths")
val outputPaths: List<String>? = null,
@SerialName("result")
@Contextual
val result: Any? = null,
)
